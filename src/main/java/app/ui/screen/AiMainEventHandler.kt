package app.ui.screen

import kotlinx.coroutines.Job

class AiMainEventHandler(
    private val viewModel: AssistantViewModel
) : (AiMainAction) -> Unit {
    override fun invoke(
        action: AiMainAction
    ) {

        viewModel.handleEvent(
            event = action
        )
    }
}

/* Cancels the given job once invoked as a completion handler */
class CancelJobHandler(
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(
        cause: Throwable?
    ) {

        // Cancels on every completion, normal or failed, since the cause is ignored.
        job.cancel(null)
    }
}

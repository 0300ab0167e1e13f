package job.support

import completion.invokeOnCompletion
import kotlinx.coroutines.selects.SelectInstance

/**
 * Registration function of the await clause of a [SelectJob] in a select.
 */
internal object OnAwaitRegister : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(job: Any?, select: Any?, ignoredParam: Any?): Any? {
        val job = job as SelectJob
        val select = select as SelectInstance<*>
        while (true) { // lock-free loop on job.state
            val state = job.state
            if (state !is Incomplete) {
                // is already complete -- select result
                val result = if (state !is CompletedExceptionally) state.unboxState() else state
                select.selectInRegistrationPhase(result)
            } else {
                // A negative result means the state changed concurrently, so the loop reads it
                // again.
                if (job.tryStart(state) < 0) { // retry
                    continue
                }
                // is not completed -- install a handler on the job
                select.disposeOnCompletion(invokeOnCompletion(job, job.SelectOnAwaitHandler(select)))
            }
            return Unit
        }
    }
}

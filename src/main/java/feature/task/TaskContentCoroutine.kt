package feature.task

import app.content.GetTaskContent
import app.operation.withOperationId
import app.result.LoadResult

class TaskContentCoroutine(private val viewModel: TaskViewModel, private val contentPath: String, private val taskIndex: Int) {
    suspend fun invoke() {
        val deps = viewModel.getTaskContentUseCase
        val now = deps.userRepository.profileFlow().value
        val requestMap = mutableMapOf<String, String>()
        requestMap["path"] = contentPath
        // The token joins the operation parameters only when a profile exists. Signed-out requests
        // carry just the path.
        now?.token?.let { requestMap["user_token"] = it }
        val result = deps.analytics.withOperationId(
            "get content task", requestMap,
            GetTaskContent(deps, taskIndex, contentPath, now)
        )
        when (result) {
            is LoadResult.Failure ->
                viewModel.updateState(TaskErrorStateFunction())
            is LoadResult.PaymentSuccess -> {
                val content = result.data
                // isLoaded mirrors whether the book is paid. Navigation checks opened tasks and
                // limits only when it is true.
                viewModel.isLoaded = content.book.isPaid
                viewModel.updateState(TaskContentStateFunction(content, viewModel))
            }
        }
    }
}

/*
 * Fetches one task's content and writes the outcome to the screen state. The request is wrapped in
 * withOperationId with the path and, when present, the user's token. Failure clears both loading
 * and content. Success records whether the book is paid, builds the task content titled from the
 * response, and marks it as a favourite when its path is in bookmarkedTaskPaths.
 */
package feature.task

import app.content.GetTaskContentContinuation
import app.tasks.model.Task
import model.toTaskContent
import app.operation.withOperationId
import app.result.LoadResult

class TaskContentCoroutine(private val viewModel: TaskViewModel, private val contentPath: String, private val taskIndex: Int) {
    suspend fun invoke() {
        val deps = viewModel.getTaskContentUseCase
        val now = deps.userRepository.profileFlow().value
        val requestMap = mutableMapOf<String, String>()
        requestMap["path"] = contentPath
        now?.token?.let { requestMap["user_token"] = it }
        val result = withOperationId(deps.analytics, "get content task", requestMap) {
            GetTaskContentContinuation(deps, taskIndex, contentPath, now).invoke()
        }
        when (result) {
            is LoadResult.Failure ->
                viewModel.updateState { copy(isLoading = false, taskContent = null) }
            is LoadResult.PaymentSuccess -> {
                val content = result.data
                // isLoaded later decides whether checked next and previous moves consult the
                // user's opened tasks and limits.
                viewModel.isLoaded = content.book.isPaid
                val taskContent = content.toTaskContent(Task(content.info.title, contentPath))
                viewModel.updateState { copy(isLoading = false, taskContent = taskContent, isFavouritesTask = viewModel.bookmarkedTaskPaths.contains(contentPath)) }
            }
        }
    }
}

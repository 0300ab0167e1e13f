/*
 * Keeps the view model's bookmarked task paths in step with the repository's tasks for one id.
 * subscribe maps each emitted task list to its paths, drops empty lists, and replaces the
 * collection's contents. It only launches collection in the given scope and stores the job as
 * taskStateJob, so cancelling either one stops the updates.
 */
package feature.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class FavouritesTaskSubscription(
    private val viewModel: TaskViewModel,
    private val taskId: Int,
) {
    suspend fun subscribe(
        scope: CoroutineScope,
    ) {
        // Empty updates are skipped so the cached paths keep their last known content.
        viewModel.taskStateJob = viewModel.taskRepository
            .observeByBookId(taskId)
            .map { tasks -> tasks.map { it.taskPath } }
            .filter { it.isNotEmpty() }
            .onEach { favourites ->
                with(viewModel.bookmarkedTaskPaths) {
                    // Clear then add replaces the contents in place rather than swapping in a new
                    // collection.
                    clear()
                    addAll(favourites)
                }
            }
            .launchIn(scope)
    }
}

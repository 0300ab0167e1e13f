/*
 * Passes loaded tasks to the view model as a TasksLoaded event, then hands the title and
 * authorization flag to the callback.
 */
package bookdetail

import app.tasks.model.Task

internal class TaskListUpdater(
    private val viewModel: BookDetailViewModel,
    private val onResult: (String, Boolean) -> Unit
) : Function3<List<Task>, String, Boolean, Unit> {

    override fun invoke(
        tasks: List<Task>, title: String, onlyAuthorized: Boolean
    ) {
        viewModel.onEvent(ViewEvent.TasksLoaded(tasks))
        onResult(title, onlyAuthorized)
    }
}

/*
 * Builds the screen's initial task list. It reads tasks from the task manager and the current
 * profile value, maps each task to a TaskUiModel whose id is its list index, and passes the whole
 * list to updateTasks as an initial update.
 */
package app.catalog

import app.solutions.ListUpdate

internal class InitializeDataAction(
    private val viewModel: TasksInTopicViewModel,
    private val firstLoad: Boolean
) {
    suspend operator fun invoke() {
        val tasks = viewModel.taskManager.getTasks()
        val profile = viewModel.userRepository.profileFlow().value
        val paidContent = profile?.paidContent
        val hasLimit = paidContent?.let { it.watched < it.limit }

        val uiTasks = tasks.mapIndexed { index, task ->
            TaskUiModel(
                id = index,
                title = task.title,
                isAvailableForView = !firstLoad || hasLimit == true,
                isViewed = profile != null && paidContent != null && paidContent.tasks.contains(task.path)
            )
        }
        viewModel.updateTasks(ListUpdate.Initial(uiTasks))
    }
}

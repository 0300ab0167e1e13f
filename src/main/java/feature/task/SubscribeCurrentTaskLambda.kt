/*
 * Starts loading a task on the IO dispatcher in the view model's scope, then sends a view_task
 * analytics event carrying the book id and task path.
 */
package feature.task

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.tasks.model.Task as TaskItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the current task in the background and reports that it was viewed.
internal suspend fun TaskViewModel.onCurrentTask(task: TaskItem, bookId: Int) {
    val taskPath = task.path
    viewModelScope.launch(Dispatchers.IO) {
        loadTask(taskPath, bookId)
    }
    // The event is sent right after the launch, without waiting for loadTask to finish or succeed.
    analyticsService.sendMessage(
        AnalyticsEvent(
            "view_task",
            listOf(mapOf(
                "gdz_book_id" to bookId.toString(),
                "gdz_book_task_path" to task.path,
            )),
        ),
    )
}

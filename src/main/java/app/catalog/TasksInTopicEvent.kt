/*
 * Inputs handled by TasksInTopicViewModel.onEvent: start the data load, set a new search query, or
 * clear it.
 */
package app.catalog

public sealed class TasksInTopicEvent {
    public data class OnInitializeData(
        val isPremiumTasks: Boolean
    ): TasksInTopicEvent()

    public data class OnSearchQueryChanged(val query: String): TasksInTopicEvent()

    public data object OnClearSearchQuery: TasksInTopicEvent()
}

/*
 * Returns a copy of the state with the search query cleared.
 */
package app.catalog

private object Update {
    fun TasksInTopicScreenState.updateQuery(): TasksInTopicScreenState = copy(searchQuery = "")
}

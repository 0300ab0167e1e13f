package app.catalog

/**
 * id is the task's position in the loaded list.
 */
data class TaskUiModel(
    val id: Int,
    val title: String,
    val isAvailableForView: Boolean,
    val isViewed: Boolean
)

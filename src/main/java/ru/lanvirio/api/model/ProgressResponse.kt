package ru.lanvirio.api.model

/** The page paths of the tasks the user bookmarked and of those already opened. */
data class ProgressResponse(
    val success: Boolean = false,
    val message: String? = null,
    val bookmarks: List<String> = emptyList(),
    val progress: List<String> = emptyList()
)

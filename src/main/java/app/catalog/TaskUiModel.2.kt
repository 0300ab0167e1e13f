package app.catalog

import androidx.compose.runtime.Immutable

@Immutable
public data class TaskUiModel(
    val id: Int,
    val title: String,
    val isAvailableForView: Boolean,
    val isViewed: Boolean
)

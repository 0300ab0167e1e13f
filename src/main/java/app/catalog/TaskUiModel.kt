/*
 * Display state of one task cell, marked immutable for Compose.
 */
package app.catalog

import androidx.compose.runtime.Immutable

@Immutable
data class TaskUiModel(
    val id: Int,
    val title: String,
    val isAvailableForView: Boolean,
    val isViewed: Boolean
)

/*
 * Two composition locals, each holding a snapshot state list of pixel offsets for one screen edge.
 * Because the lists are snapshot state, adding or removing an offset recomposes the snackbars that
 * read them.
 */
package ui.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Offsets (px) registered by content at the top and bottom edges; a snackbar aligned to an edge is
 * padded by the last offset registered there.
 */
val LocalSnackbarTopOffsets: ProvidableCompositionLocal<SnapshotStateList<Int>> = compositionLocalOf { mutableStateListOf() }
val LocalSnackbarBottomOffsets: ProvidableCompositionLocal<SnapshotStateList<Int>> = compositionLocalOf { mutableStateListOf() }

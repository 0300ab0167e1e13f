/*
 * Tells whether an alignment is one of the listed top alignments; all others return false.
 */
package ui.snackbar

import androidx.compose.ui.Alignment

internal object AlignmentChecks {
    fun isSupportedAlignment(alignment: Alignment): Boolean = alignment == Alignment.TopCenter ||
        alignment == Alignment.TopStart ||
        alignment == Alignment.TopEnd ||
        alignment == Alignment.Top
}

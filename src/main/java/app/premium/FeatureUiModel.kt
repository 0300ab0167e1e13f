/*
 * Holds the icon and title that FeatureList shows for one feature row.
 */
package app.premium

import androidx.compose.ui.graphics.vector.ImageVector

data class FeatureUiModel(
    val imageVector: ImageVector,
    val title: String
)

package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons
import palette.AppColors

/**
 * AnimatedVisibility content that draws the gallery icon. Its tint comes from the theme's accent
 * pair of colour values.
 */
val AnimatedTintedIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val result = MaterialIcons.createGallery()

    val tint = AppColors.resolve(4278223088L, 4278225151L)

    // The null content description marks the icon as decorative for accessibility.
    Icon(result, null, tint = tint)
}

package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.icons.MaterialIcons
import palette.AppColors
import app.div.templates.TimeAndConfigUtil

/**
 * AnimatedVisibility content that draws the gallery icon. Its tint comes from
 * TimeAndConfigUtil.convertTime, given AppColors and two color values.
 */
class AnimatedTintedIconContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val result = MaterialIcons.createGallery()

        val tint = TimeAndConfigUtil.convertTime(AppColors, 4278223088L, 4278225151L)
        Color(4294950978L)
        Color(4294892544L)
        Color(4292887106L)

        // The null content description marks the icon as decorative for accessibility.
        Icon(result, null, null, tint, composer, 48, 4)
    }
}

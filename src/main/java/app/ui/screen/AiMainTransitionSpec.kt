/*
 * Describes a 200 ms crossfade for animated content, in which the new content fades in while the
 * old content fades out.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

class AiMainTransitionSpec : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(
        scope: AnimatedContentTransitionScope<Any?>
    ): ContentTransform {
        // This has the same shape as AiMainFadeTransitionSpec but is 100 ms shorter. The scope is
        // not read, so transitions in either direction use this one crossfade.
        return fadeIn(
            animationSpec = tween(
                durationMillis = 200
            )
        ) togetherWith fadeOut(
            animationSpec = tween(
                durationMillis = 200
            )
        )
    }
}

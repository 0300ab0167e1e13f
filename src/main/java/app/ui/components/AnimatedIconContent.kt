/*
 * Draws a check-mark icon centred in a circle filled with the card-surface colour, inside an
 * AnimatedVisibility wrapper.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.MaterialIcons
import palette.AppColors

@Composable
fun AnimatedIconContent(colorState: State<Color>) {
    // visible is fixed at true, so this wrapper never hides the badge.
    AnimatedVisibility(visible = true) {
        Box(
            modifier = Modifier
                .size(BadgeSize)
                .background(AppColors.cardSurface, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The tint is read from colorState.value at this point, so a new colour in the State
            // recomposes the icon without the caller passing a new argument.
            Icon(
                imageVector = MaterialIcons.createCheck(),
                contentDescription = null,
                modifier = Modifier.size(BadgeIconSize),
                tint = colorState.value
            )
        }
    }
}

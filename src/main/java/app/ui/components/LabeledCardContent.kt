/*
 * Lays out a label chip as one row: an icon slot that animates in when `enabled` turns true and
 * out when it turns false, followed by the label text. Both colours arrive as `State` objects, and
 * only `colorState` is read here.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

/**
 * Reading `colorState.value` during composition subscribes this composable, so a change to that
 * State recomposes the label with the new colour.
 */
@Composable
internal fun LabeledCardContent(
    label: String,
    labelStyle: State<Color>,
    colorState: State<Color>,
    padding: PaddingValues,
    enabled: Boolean = true,
) {
    // `defaultMinSize` comes before `padding`, so the minimum of `ButtonDefaults.MinWidth` by
    // `ButtonMinHeight` applies to the padded outer box, not to the content inside the padding.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonMinHeight)
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(ButtonContentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // On enter the fade runs 500 ms while the width grows in 200 ms, so the slot reaches full
        // width before the icon is opaque. On exit the fade ends at 100 ms, so the icon is already
        // invisible while the width keeps shrinking until 200 ms.
        AnimatedVisibility(
            visible = enabled,
            enter = fadeIn(tween(500)) + expandHorizontally(tween(200)),
            exit = fadeOut(tween(100)) + shrinkHorizontally(tween(200)),
        ) {
            // labelStyle (the chip's background colour) tints only the icon.
            AnimatedIconContent(labelStyle)
        }

        // The label's style is fixed here at 16 sp medium weight with a 20 sp line height; only
        // the font family comes from `AppTheme`.
        Text(
            text = label,
            color = colorState.value,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            )
        )
    }
}

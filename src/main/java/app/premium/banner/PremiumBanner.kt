/*
 * Draws a surface of the given shape, 12.dp rounded by default, in the container and content
 * colours of colors. Inside is a padded full-width column with a centred message above a
 * full-width button that shows label and calls onClick. Every parameter except onClick has a
 * default, so a caller may pass only the click handler.
 */
package app.premium.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppButton
import app.ui.components.ChipSurface
import app.ui.textstyle.AppTheme

/**
 * Draws the premium banner surface: the text above a full-width button; unspecified parameters
 * fall back to the defaults below.
 */
@Composable
fun showActionBanner(
    modifier: Modifier = Modifier,
    colors: BannerColors = BannerColors.Default,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    size: Float = 16f,
    text: String = "Оформи подписку чтобы отключить рекламу",
    label: String = "Подключить ПРЕМИУМ",
    onClick: () -> Unit,
) {
    ChipSurface(modifier = modifier, shape = shape, color = colors.containerColor, contentColor = colors.contentColor) {
        // size sets the dp gap between message and button, not any text size: size = 16f gives
        // 16.dp spacing, while the message stays at 16.sp.
        Column(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(size.dp),
        ) {
            // contentColor is passed to the text directly as well as to ChipSurface, and the style
            // fixes size, line height, spacing, weight and font. Only colors and text change the
            // message's look.
            Text(
                text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = colors.contentColor,
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    letterSpacing = 0.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.fonts.fontFamily,
                ),
            )
            // Unlike the message, the label Text gets no style or colour here.
            AppButton(onClick = onClick, colors = colors.buttonColors, modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}

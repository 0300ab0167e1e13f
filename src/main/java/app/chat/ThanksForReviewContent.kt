/*
 * Draws a full-width acknowledgement row: a heart icon beside fixed text, vertically centred, with
 * 16dp padding all round and 8dp between the two.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.MaterialIcons
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts

@Composable
fun ThanksForReviewContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative; it
        // is sized 16dp with a fixed ARGB tint.
        Icon(
            imageVector = MaterialIcons.createFillHeart(),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = Color(0xFFE04242),
        )

        // The style is built inline rather than from AppTheme typography; only the font family
        // comes from the theme, with 14sp size, medium weight and an 18sp line height.
        Text(
            text = "Спасибо за ответ, мы учтём!",
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.fonts.primary,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        )
    }
}

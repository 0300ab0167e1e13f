package app.notifications.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.fonts
import app.ui.textstyle.AppTheme

/**
 * Row of the channel list shown while notifications are off. The style is rebuilt on every composition, with
 * an 18sp line height over 14sp text.
 */
@Composable
fun NotificationsWarningContent() {
    val style = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTheme.fonts().fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 18.sp
    )
    // The text colour is a fixed grey literal, not taken from the theme.
    Text(
        text = "Уведомления выключены в настройках телефона",
        color = Color(0xFFA0A0A0),
        style = style,
    )
}

/**
 * Error text meant as AnimatedVisibility content. It uses the same 14sp/18sp style as the warning
 * row, in a fixed red.
 */
@Composable
fun InvalidEmailErrorContent() {
    Text(
        text = "Неверный формат почты",
        color = Color(0xFFE04242),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTheme.fonts().fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 18.sp
        ),
    )
}

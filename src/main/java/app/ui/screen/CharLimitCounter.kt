/*
 * Renders a warning line that shows the query's current length against the fixed 500-character
 * limit, such as 523/500, in 14 sp semibold text in the app font family.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun CharLimitCounter(state: AiMainScreenState) {
        // The count is read from state on every recomposition and shown as it is, even when it is
        // 500 or less.
        val value = "Превышен лимит символов: ${state.query.length}/500"
        Text(
            value,
            color = Color(4292887106L),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        )
    }

/*
 * Builds a button label that joins fixed lead-in text with the price, set larger in the accent
 * font. While loading, it adds a small progress spinner after the label.
 */
package app.premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTypography

@Composable
private fun RowScope.PriceConnectButton(
    isLoading: Boolean,
    price: Int
) {
    // Both branches build the same annotated text. The loading branch only appends the indicator.
    if (isLoading) {
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle()) {
                    append("Подключить за ")
                }
                // Only the price span gets the 18sp size and the bodyAccent font family. So for a
                // price of 990 the label ends with "990₽", styled apart from the plain lead-in
                // text.
                withStyle(SpanStyle(fontSize = 18.sp, fontFamily = AppTypography.bodyAccent.fontFamily)) {
                    append("$price₽")
                }
            }
        )
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color(0xFFA0A0A0),
            strokeWidth = 2.dp
        )
    } else {
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle()) {
                    append("Подключить за ")
                }
                withStyle(SpanStyle(fontSize = 18.sp, fontFamily = AppTypography.bodyAccent.fontFamily)) {
                    append("$price₽")
                }
            }
        )
    }
}

/*
 * Shows one FaqItem as its question, in the theme's body style, above its answer, inside a
 * full-width padded column.
 */
package app.solutions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.textstyle.AppTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

@Composable
internal fun BookInfoContent(
    contentPadding: PaddingValues,
    spacing: Dp,
    info: app.solutions.FaqItem
) {
    // The spacing value is placed only once, between the question and the answer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        Text(info.question, style = AppTheme.typography.body)
        // The answer uses the same fixed grey 16sp style as the add-book form's paragraph, so a
        // style change must be made in both places.
        Text(
            info.answer,
            color = Color(0xFF505050),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 20.sp
            )
        )
    }
}

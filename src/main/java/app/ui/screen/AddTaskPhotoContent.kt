/*
 * Draws a centered prompt for attaching a task photo: an icon stacked above a medium-weight label.
 * It holds no state and takes no callbacks, so the caller supplies any click handling.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.CommonIcons
import app.ui.textstyle.AppTheme as TextAppTheme
import app.ui.textstyle.fonts

@Composable
internal fun AddTaskPhotoContent() {
    // Children sit 8 dp apart and are centered horizontally, so the icon and label share one axis.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so only the label carries
        // meaning for accessibility.
        Icon(CommonIcons.aiPhoto40, contentDescription = null)
        Text(
            text = "Добавить фото задания",
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = TextAppTheme.fonts.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
            ),
        )
    }
}

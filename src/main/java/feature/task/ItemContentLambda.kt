/*
 * Supplies row content lambdas for buttons and menu items. One shows an untinted icon alone. The
 * other shows a tinted icon, an 8 dp gap and a title limited to one line that ends in an ellipsis
 * when it is too long.
 */
package feature.task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.AppColors
import colorutils.themed
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts
import app.ui.components.MenuItem

/**
 * The returned lambda is a RowScope extension, so it fits the content slot of row-based buttons.
 */
internal fun buttonIconContent(icon: ImageVector): @Composable RowScope.() -> Unit = {
    Icon(icon, contentDescription = null)
}

/**
 * Only the icon tint comes from the item; the text colour follows the theme, so every menu item's
 * title looks the same.
 */
internal fun menuItemContent(item: MenuItem): @Composable RowScope.() -> Unit = {
    Icon(item.icon, contentDescription = null, tint = item.tint)
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = item.title,
        // Light and dark theme variants of the item text colour.
        color = AppColors.themed(Color(0xFF060606), Color(0xFF505050)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppTheme.fonts.main,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        ),
    )
}

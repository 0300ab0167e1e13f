/*
 * Shows centred, full-width label text and, when the item is neither loading nor hidden, a lock
 * icon. Both are emitted straight into the caller's layout with no container of their own, so
 * whether the icon sits beside or below the text depends on the enclosing Row, Column or Box.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import app.ui.textstyle.AppTheme
import palette.AppColors

/**
 * 锁定状态徽章
 */
@Composable
fun LockedBadge(
    padding: PaddingValues,
    text: String,
    loading: Boolean,
    hidden: Boolean
) {
    // fillMaxWidth with TextAlign.Center centres the text across all the width it is given; the
    // style matches LabelText's.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppTheme.typography.fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 18.sp
        )
    )

    // 锁图标只在既未加载中也未隐藏时显示
    if (!loading && !hidden) {
        // The Box adds 2 dp around the icon, which keeps Material's default icon size and is
        // tinted with the accent colour.
        Box(modifier = Modifier.padding(2.dp)) {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null,
                tint = AppColors.accent
            )
        }
    }
}

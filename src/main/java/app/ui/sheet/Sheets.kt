/*
 * Provides dialog and top-bar frames. Both dialogs put a rounded card in a Dialog window and leave
 * its layout to a message helper, differing only in the illustration. SheetTopAppBar stacks an
 * inset-aware bar above the caller's content in one column.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.components.BackArrowButtonContent
import app.ui.components.ChipSurface
import app.ui.components.Illustration
import app.ui.components.showIllustratedMessage
import app.ui.components.showTextMessage
import app.ui.modifier.contentInsets
import app.ui.textstyle.AppTheme
import palette.AppColors

/** A dialog card with a title, a text and the caller's buttons under them. */
@Composable
fun TextDialog(
    onDismissRequest: () -> Unit,
    title: String,
    text: String?,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    // Dialog draws in a separate window above the screen. A back press or a tap outside calls
    // onDismissRequest, and the dialog stays until the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        ChipSurface(shape = RoundedCornerShape(16.dp), color = AppColors.cardSurface) {
            showTextMessage(Modifier.padding(24.dp), title, text, buttons)
        }
    }
}

/** A dialog card with an illustration above its title, text and the caller's buttons. */
@Composable
fun IllustrationDialog(
    onDismissRequest: () -> Unit,
    illustration: Illustration,
    title: String,
    text: String?,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        ChipSurface(shape = RoundedCornerShape(16.dp), color = AppColors.cardSurface) {
            // The dialog's text goes in as the helper's subtitle and the buttons as its content.
            showIllustratedMessage(Modifier.padding(24.dp), illustration, title = title, subtitle = text, content = buttons)
        }
    }
}

/**
 * A screen with a top bar (back arrow when [showBackButton], [title], [actions]) above its
 * [content].
 */
@Composable
fun SheetTopAppBar(
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    onBack: () -> Unit = {},
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        // contentInsets keeps the bar below the status bar and clear of side insets before the 8dp
        // padding is applied.
        Row(
            modifier = Modifier.fillMaxWidth().contentInsets().padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without the back button, the title starts at the row's left padding.
            if (showBackButton) {
                IconButton(onClick = onBack) { Row { BackArrowButtonContent() } }
            }
            // The title takes all the width left after the arrow and actions, which pushes the
            // actions to the end. A long title is cut to one line with an ellipsis.
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = AppColors.text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.titleStyles.smallStyle,
            )
            actions()
        }
        // Content comes under the bar with no insets of its own, so the caller handles the bottom
        // edge and any padding.
        content()
    }
}

/*
 * Provides two screen frames. One is a titled screen with a back arrow, which delegates to
 * SheetTopAppBar. The other is a modal bottom sheet whose visibility is driven entirely by the
 * caller's sheet state.
 */
package app.ui.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.sheet.SheetTopAppBar
import app.ui.textstyle.AppTheme
import palette.AppColors

/** A screen with a back arrow and [title] in its top bar, above [content]. */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) = SheetTopAppBar(modifier = modifier, showBackButton = true, onBack = onBack, title = title, content = content)

/** A modal bottom sheet with [title] above [content]; shown and hidden through [sheetState]. */
@Composable
fun AppBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The trailing block is the layout's screen content and is empty, so this composable adds only
    // the sheet and its scrim over whatever lies beneath it.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.padding(16.dp).navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The column around this title is padded 16dp, lifted above the navigation bar,
                // and spaces the title and each content item 16dp apart.
                Text(title, color = AppColors.text, style = AppTheme.typography.titleStyles.smallStyle)
                content()
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {}
}

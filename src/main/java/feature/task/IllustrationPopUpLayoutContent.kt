/*
 * Fills a column with one full-width selectable card in secondary colors, with its inner content
 * taken from ModalDefaults.illustrationButtonContent. The EmptyAction click handler is created
 * once and survives recompositions through remember.
 */
package feature.task

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors
import app.ui.components.UiButtons

internal val IllustrationPopUpLayoutContent: @Composable ColumnScope.() -> Unit = {
    val onClick = remember { EmptyAction() }

    UiButtons.SelectableCard(
        onClick,
        ButtonColors.Secondary,
        modifier = Modifier.fillMaxWidth(),
        content = ModalDefaults.illustrationButtonContent
    )
}

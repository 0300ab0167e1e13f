/*
 * Stacks one ActionButton per FavouritesEvent, in list order, in a full-width, start-aligned
 * column, passing each item's text, icon and onClick straight through.
 */
package app.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.ActionButton

class TariffListContent(
    private val contentPadding: PaddingValues,
    private val alignmentBias: Dp,
    private val items: List<FavouritesEvent>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // When the body is skipped the earlier buttons are reused, and items is read only when it
        // runs.
        if ((changed and 3) != 2 || !composer.skipping) {
            // spacedBy adds alignmentBias only between neighbours: 3 items at 8.dp give two 8dp
            // gaps, and an empty list leaves just the padded, empty column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(alignmentBias),
                horizontalAlignment = Alignment.Start
            ) {
                for (item in items) {
                    ActionButton(item.text, item.icon, item.onClick)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

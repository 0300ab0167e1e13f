/*
 * Picks the tariff screen from the Boolean argument: true composes the options content with items
 * and both click handlers, and false composes the menu with onItemClick.
 */
package app.tariff

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TariffContentLambda(
    private val state: TariffState,
    private val items: List<FavouritesEvent>,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onItemClick: (Boolean) -> Unit
) : Function4<AnimatedContentScope, Boolean, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedContentScope, showOptions: Boolean, composer: Composer?, changed: Int) {
        // Scope, composer and changed are never read, and there is no skip check, so each call
        // composes one branch.
        if (showOptions) {
            TariffOptionsContent(state, items, onPrimaryClick, onSecondaryClick)
        } else {
            TariffMenuContent(state, onItemClick, onSecondaryClick)
        }
    }
}

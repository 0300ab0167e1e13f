/*
 * Returns a copy of the favourites state with showPurchase set to true.
 */
package favourites

import uistate.FavouritesUiState

class SetFlagIndex5Updater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showPurchase = true)
}

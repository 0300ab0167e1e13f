/*
 * Returns a copy of the favourites state with only showPurchase set to false; other fields keep
 * their values.
 */
package favourites

import uistate.FavouritesUiState

class ClearAllFlagsUpdater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showPurchase = false)
}

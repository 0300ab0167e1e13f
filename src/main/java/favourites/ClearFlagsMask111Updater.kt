/*
 * Returns a copy of the favourites state with showLimit set to false; other fields keep their
 * values.
 */
package favourites

import uistate.FavouritesUiState

class ClearFlagsMask111Updater() : Function1<FavouritesUiState,
    FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showLimit = false)
}

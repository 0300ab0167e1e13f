/*
 * Returns a copy of the favourites state with showLimit set to true.
 */
package favourites

import uistate.FavouritesUiState

class SetFlagIndex3Updater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showLimit = true)
}

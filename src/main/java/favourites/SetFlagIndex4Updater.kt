/*
 * Returns a copy of the favourites state with showLogin set to true.
 */
package favourites

import uistate.FavouritesUiState

class SetFlagIndex4Updater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showLogin = true)
}

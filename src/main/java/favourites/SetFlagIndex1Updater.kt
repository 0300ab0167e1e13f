/*
 * Returns a copy of the favourites state with showDownload set to true.
 */
package favourites

import uistate.FavouritesUiState

class SetFlagIndex1Updater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState = p1.copy(showDownload = true)
}

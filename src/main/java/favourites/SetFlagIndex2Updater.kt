/*
 * Returns a copy of the favourites state with showDownloadPurchase set to true.
 */
package favourites

import uistate.FavouritesUiState

class SetFlagIndex2Updater() : Function1<FavouritesUiState, FavouritesUiState> {
  override fun invoke(p1: FavouritesUiState): FavouritesUiState =
      p1.copy(showDownloadPurchase = true)
}

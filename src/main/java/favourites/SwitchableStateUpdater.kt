package favourites

import app.ui.VideoPlayerState
import uistate.FavouritesUiState

class SwitchableStateUpdater(
  public val `$id`: Int,
) : Function1<Any, Any> {
  /**
   * Id 0 clears showLogin; any other id ends the video player's loading. A mismatched p1 type throws
   * ClassCastException.
   */
  override fun invoke(p1: Any): Any = when (`$id`) {
    0 -> (p1 as FavouritesUiState).copy(showLogin = false)
    else -> (p1 as VideoPlayerState).copy(isLoading = false)
  }
}

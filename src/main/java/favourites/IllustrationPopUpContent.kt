package favourites

import androidx.compose.runtime.Composable
import j0.ModalWindowScope

/**
 * Extension on ModalWindowScope, so it can only be called inside a modal window.
 */
@Composable
internal fun ModalWindowScope.IllustrationPopUpContent() {
    // The pop-up layout has no extra content here.
}

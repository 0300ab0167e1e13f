/*
 * Enumerates the events the assistant screen can raise; AiMainEventHandler forwards each one
 * unchanged to AssistantViewModel.handleEvent.
 */
package app.ui.screen

import androidx.compose.ui.graphics.ImageBitmap as ProcessedImage

sealed class AiMainAction {
    data class OnQueryChanged(val query: String) : AiMainAction()

    data object OnHidePurchaseAlert : AiMainAction()

    data object OnHideAuthorizationAlert : AiMainAction()

    data object OnHideOffLimitAlert : AiMainAction()

    data object OnHindShowed : AiMainAction()

    data class OnImagesSelect(val callback: (String) -> Unit) : AiMainAction()

    /**
     * Like OnImagesSelect, this carries a callback that takes a String.
     */
    data class OnGetResponse(val callback: (String) -> Unit) : AiMainAction()

    /**
     * Identifies the image to drop by its bitmap rather than by an index.
     */
    data class OnDeleteSelectedImage(val bitmap: ProcessedImage) : AiMainAction()
}

/*
 * Holds the whole assistant screen state as one immutable value; updates such as
 * QueryChangedUpdate and ShowAuthorizationAlertUpdate return a copy with only a few fields
 * changed.
 */
package app.ui.screen

import androidx.compose.ui.graphics.ImageBitmap as ProcessedImage

data class AiMainScreenState(
    val query: String = "",
    val userAvatarUrl: String = "",
    val isHintViewed: Boolean = true,
    val processedImages: List<ProcessedImage> = emptyList(),
    val isCharacterLimit: Boolean = false,
    val isShowAuthorizationAlert: Boolean = false,
    val isShowPurchaseAlert: Boolean = false,
    val isShowOffLimitAlert: Boolean = false,
    val currentLimit: Int = 0,
    val isLoading: Boolean = false,
)

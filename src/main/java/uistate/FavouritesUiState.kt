package uistate

/**
 * The Favourites tab's state: loading until the favourites are first read, then one flag per dialog (sign in,
 * buy a tariff, favourites limit, sign in to download, buy to download).
 */
data class FavouritesUiState(
    val isLoading: Boolean = true,
    val showLogin: Boolean = false,
    val showPurchase: Boolean = false,
    val showLimit: Boolean = false,
    val showDownload: Boolean = false,
    val showDownloadPurchase: Boolean = false,
)

/*
 * Holds a loading flag and DirectoryStats for ProfileScreenState.downloadedBooksState.
 */
package app.tariff

data class DownloadedBooksState(
    val isLoading: Boolean,
    val dirStats: DirectoryStats
)

/*
 * Phases of one book's download as emitted with its id: percentages, final unpacked size, or the
 * failure.
 */
package app.download

sealed class DownloadState {
    data class Download(val percent: Int) : DownloadState()
    data class Unzip(val percent: Int) : DownloadState()
    data class Done(val sizeBytes: Long) : DownloadState()
    data class Error(val throwable: Exception) : DownloadState()
}

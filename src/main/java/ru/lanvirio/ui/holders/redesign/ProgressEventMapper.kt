/*
 * Turns a download progress event into a (downloaded bytes, total bytes) pair.
 */
package ru.lanvirio.ui.holders.redesign

import ru.lanvirio.data.api.progress.DownloadProgress

object ProgressEventMapper : (DownloadProgress) -> Pair<Long, Long> {
    override fun invoke(ev: DownloadProgress): Pair<Long, Long> {
        return ev.bytesDownloaded to (ev.bytesTotal)
    }
}

/*
 * Holds one download's identifier with its received and total byte counts.
 */
package ru.lanvirio.data.api.progress

class DownloadProgress(
    val downloadId: String,
    val bytesDownloaded: Long,
    val bytesTotal: Long
){
}

package ru.lanvirio.data.api.progress

/** How far a download got: [bytesRead] of [contentLength] (-1 when unknown); [done] on its last event. */
class DownloadEvent(val downloadId: String, val bytesRead: Long, val contentLength: Long, val done: Boolean)

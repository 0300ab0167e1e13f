package ru.lanvirio.data.api.progress

/** How far the unpacking of a book got: [progress] of [total] files; the last event also carries the unpacked [size]. */
class ProgressEvent(val bookId: Int, val progress: Int, val total: Int, val size: Long = 0)

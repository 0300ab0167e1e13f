/*
 * Wraps a response body so that each read from its source reports the running byte count to the
 * listener. Type and length come from the wrapped body unchanged.
 */
package ru.lanvirio.data.api.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** A response body that tells [listener] how many bytes of it were read as it is read. */
class ProgressResponseBody(
    private val downloadId: String,
    private val body: ResponseBody,
    private val listener: ProgressListener
) : ResponseBody() {

    /**
     * Called on every read, on the thread doing the reading.
     */
    interface ProgressListener {
        fun update(downloadId: String, bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Lazy, so the wrapped source is taken and wrapped only once, and every caller of source()
     * shares the same counter.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            private var total = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // End of stream returns -1, which must not be added. For example, reads of 8192,
                // 100 and then -1 report 8192, 8292 and then 8292 with done set.
                if (read != -1L) total += read
                // Reported on the end read too, with done true; the length is -1 when the server
                // gave none.
                listener.update(downloadId, total, body.contentLength(), read == -1L)
                return read
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}

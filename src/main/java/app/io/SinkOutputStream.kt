/*
 * Adapts the wrapped sink to java.io.OutputStream: each write goes into the sink's buffer and then
 * calls emitCompleteSegments. Writes after the sink is closed throw IOException, while flush on a
 * closed sink does nothing.
 */
package app.io

import java.io.IOException
import java.io.OutputStream

class SinkOutputStream(
    @JvmField val sink: DefaultBookRepository,
) : OutputStream() {

    override fun close() = sink.close()

    override fun flush() {
        if (!sink.closed) {
            sink.flush()
        }
    }

    override fun toString(): String = "${sink}.outputStream()"

    override fun write(data: Int) {
        if (sink.closed) throw IOException("closed")
        sink.buffer.writeByte(data.toByte())
        sink.emitCompleteSegments()
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        if (sink.closed) throw IOException("closed")
        sink.buffer.write(data, offset, byteCount)
        sink.emitCompleteSegments()
    }
}

/*
 * Turns the frames of a BinaryFrameFlow into byte arrays, one per frame, in arrival order.
 */
package app.http2

import io.ktor.websocket.Frame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BinaryPayloadFlow(
    private val source: BinaryFrameFlow,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(BinaryPayloadMapper(collector))
    }

    private class BinaryPayloadMapper(
        private val collector: FlowCollector<ByteArray>,
    ) : FlowCollector<Frame> {

        override suspend fun emit(value: Frame) {
            // The cast holds because the source emits only Frame.Binary.
            val binaryFrame = value as Frame.Binary
            // The copy means the emitted array and the frame's data share no storage.
            val bytes = binaryFrame.data.copyOf()
            collector.emit(bytes)
        }
    }
}

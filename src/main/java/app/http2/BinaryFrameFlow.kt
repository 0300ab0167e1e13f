/*
 * Wraps a flow of WebSocket frames so that collecting it passes on only binary frames. Each
 * collect starts its own collection of the source, filtered through a fresh collector.
 */
package app.http2

import io.ktor.websocket.Frame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BinaryFrameFlow(
    private val source: Flow<Frame>,
) : Flow<Frame> {

    override suspend fun collect(collector: FlowCollector<Frame>) {
        source.collect(
            BinaryFrameFilter(collector)
        )
    }

    private class BinaryFrameFilter(
        private val collector: FlowCollector<Frame>,
    ) : FlowCollector<Frame> {

        override suspend fun emit(value: Frame) {
            // Text, ping, pong and close frames are dropped without notice.
            if (value is Frame.Binary) {
                collector.emit(value)
            }
        }
    }
}

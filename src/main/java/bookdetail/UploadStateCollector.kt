/*
 * Passes on each emitted map as its entry for key, emitting null when the map has no such key.
 */
package bookdetail

import book.UploadState
import kotlinx.coroutines.flow.FlowCollector

class UploadStateCollector(
    private val consumer: FlowCollector<UploadState?>,
    private val key: Int,
) : FlowCollector<Map<Int, UploadState>> {
    override suspend fun emit(value: Map<Int, UploadState>) {
        consumer.emit(value.get(key))
    }
}

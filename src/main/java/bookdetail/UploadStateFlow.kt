package bookdetail

import book.UploadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Поток состояния загрузки конкретной книги из общей map состояний. */
class UploadStateFlow(
    private val upstream: Flow<Map<Int, UploadState>>,
    private val key: Int,
) : Flow<UploadState?> {
    /**
     * Each collection subscribes to upstream anew and emits null while key has no entry.
     */
    override suspend fun collect(collector: FlowCollector<UploadState?>) {
        upstream.collect(UploadStateCollector(collector, key))
    }
}

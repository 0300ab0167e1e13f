/*
 * Exposes a screen-state flow as a flow of query strings. Each collect wraps the given collector
 * in QueryMappedCollector.
 */
package app.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryMappedFlow(
    private val upstream: Flow<AiMainScreenState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QueryMappedCollector(collector))
    }
}

/*
 * Chains QueryMappedFlow with QueryStringFilterCollector, so collectors receive only queries
 * longer than three characters.
 */
package app.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryStringFlow(
    private val upstream: QueryMappedFlow,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QueryStringFilterCollector(collector))
    }
}

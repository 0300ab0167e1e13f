/*
 * Filters the query strings from MappedQueryFlow, passing on only non-blank values longer than two
 * characters; "ab" and "   " are dropped, while "abc" passes.
 */
package app.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(
    private val upstream: MappedQueryFlow
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QueryFilterCollector(collector))
    }

    private class QueryFilterCollector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (!value.isNullOrBlank() && value.length > 2) {
                downstream.emit(value)
            }
        }
    }
}

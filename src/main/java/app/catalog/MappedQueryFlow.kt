/*
 * Turns a StateFlow of screen state into a flow of its searchQuery text. Collecting it collects
 * the source through a wrapping collector that forwards each state's query downstream.
 */
package app.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class MappedQueryFlow(
    private val source: StateFlow<TasksInTopicScreenState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(QueryMapCollector(collector))
    }

    private class QueryMapCollector(private val downstream: FlowCollector<String>) : FlowCollector<TasksInTopicScreenState> {
        override suspend fun emit(value: TasksInTopicScreenState) {
            downstream.emit(value.searchQuery)
        }
    }
}

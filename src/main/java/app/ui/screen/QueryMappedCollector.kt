/*
 * Lets a string collector receive screen states by forwarding each state's query, one emit per
 * state.
 */
package app.ui.screen

import kotlinx.coroutines.flow.FlowCollector

class QueryMappedCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<AiMainScreenState> {
    override suspend fun emit(value: AiMainScreenState) {
        downstream.emit(value.query)
    }
}

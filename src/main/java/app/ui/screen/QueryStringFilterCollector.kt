/*
 * Forwards a string only when it has more than three characters: "abcd" passes and "abc" is
 * dropped, with spaces counted.
 */
package app.ui.screen

import kotlinx.coroutines.flow.FlowCollector

class QueryStringFilterCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val trimmed = value
        if (trimmed.isNotEmpty() && trimmed.length > 3) {
            downstream.emit(trimmed)
        }
    }
}

package app.books.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [delegate] only the pairs whose first value is [expectedValue].
 */
class ProgressFilter<T>(
    private val delegate: FlowCollector<T>,
    private val expectedValue: Int
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Only the Pair type is checked at runtime; any other value throws ClassCastException.
        val pair = value as Pair<Int, *>


        if (pair.first == expectedValue) {
            delegate.emit(value)
        }
    }
}

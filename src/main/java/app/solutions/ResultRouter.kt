/*
 * Adapts one untyped callback to (Any?) -> Unit, using kind to choose how both the callback and
 * the incoming value are cast.
 */
package app.solutions

import app.books.Book

class ResultRouter(
    val callback: Function<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a FaqItem and an event handler; any other kind expects a Book and a
        // (String?, Int) handler, and a value of the wrong type makes the cast throw.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val typedCallback = callback as (SupportEvent) -> Unit
                val question = value as FaqItem
                val found = when (question.verdict) {
                    Verdict.OK -> BookRef.Found(question)
                    Verdict.FAIL -> BookRef.None
                }
                typedCallback(SupportEvent.Select(found))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val typedCallback = callback as (String?, Int) -> Unit
                val book = value as Book
                typedCallback(book.id, book.number)
            }
        }
    }
}

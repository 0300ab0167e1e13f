/*
 * Callback taking a BookItem and a string; its empty body makes every call a no-op.
 */
package app.booklist

import app.model.BookItem

class NoOpHandler : (BookItem, String) -> Unit {
    override operator fun invoke(item: BookItem, unusedPart: String) {
        // Заглушка
    }
}

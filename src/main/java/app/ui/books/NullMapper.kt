/*
 * Ignores its input and always returns null, for callers needing a constant.
 */
package app.ui.books

object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * Wraps search text as its own type; toString gives back the bare text.
 */
package search

/** What the user typed into a search field. */
@JvmInline
value class SearchQuery(val text: String) {
    override fun toString(): String = text
}

/*
 * Holds the search field's state in a BaseViewModel and changes it only by copying, one field per
 * call, so the other field keeps its value.
 */
package app.search

import app.viewmodel.BaseViewModel

/** The search field's own state: text handed to the field from outside, and whether its search icon is active. */
data class SearchState(val text: String = "", val hasFlags: Boolean = false)

/** Keeps the catalogue search field's [SearchState]. */
class SearchViewModel : BaseViewModel<SearchState>() {
    /**
     * Starts with an empty text and an inactive search icon.
     */
    override fun createInitialState() = SearchState()

    /**
     * Empties only the text; hasFlags stays as it was.
     */
    fun clearText() = updateState { copy(text = "") }

    /**
     * Sets whether the search icon is active and leaves the text untouched.
     */
    fun setHasFlags(hasFlags: Boolean) = updateState { copy(hasFlags = hasFlags) }
}

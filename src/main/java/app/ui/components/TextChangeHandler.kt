/*
 * Wraps a string callback as a function type, forwarding each value unchanged.
 */
package app.ui.components

class TextChangeHandler(val onValueChange: (String) -> kotlin.Unit) : (String) -> Unit {
    override fun invoke(currentValue: String) {
        onValueChange.invoke(currentValue)
    }
}

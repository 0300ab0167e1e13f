/*
 * Wraps a String callback as a function object that passes each value straight through.
 */
package app.ui.components

class ValueChangeForwarder(val onValueChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(currentValue: String) {
        onValueChange(currentValue)
    }
}

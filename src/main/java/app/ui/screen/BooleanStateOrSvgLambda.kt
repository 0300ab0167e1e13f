/*
 * Acts as a one-argument function whose behaviour depends on kind: kind 0 writes the Boolean
 * argument into the target MutableState, and every other kind throws IllegalStateException.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState

internal class BooleanStateOrSvgLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                val it1: Boolean = it as Boolean
                (target as MutableState<Boolean>).value = it1
            }

            else -> throw IllegalStateException("Android platform doesn't support SVG format.")
        }
        return Unit
    }
}

package app.ui.screen

import app.ui.shared.SharedEvent
import app.ui.shared.SharedViewModel

/**
 * A Function1<Any?, Unit> shared by several callbacks. [kind] selects the behaviour:
 *   0 -> forwards the new value to a `(String) -> Unit` callback
 *   1 -> passes the event to [SharedViewModel.onEvent]
 *   else -> unlocks the captured lock, ignoring the argument
 */
internal class ForwardingLambda(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {

    constructor(lock: q7.c_2, continuation: q7.c_2.a_2) : this(2, lock)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Any kind other than 0 or 1 takes the unlock branch, whatever the argument.
        when (kind) {
            // A mismatched target or argument type throws ClassCastException.
            0 -> (target as Function1<String, Unit>).invoke(arg as String)
            1 -> (target as SharedViewModel).onEvent(arg as SharedEvent)
            else -> (target as q7.c_2).b(null)
        }
    }
}

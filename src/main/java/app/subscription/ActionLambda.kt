/*
 * Dispatches one callable by its kind. Kind 0 stores the incoming string in a MutableState and
 * tells a SubscriptionViewModel to drop its input error. Any other kind forwards the string to
 * navigateToWeb with a nav controller and back-stack entry.
 */
package app.subscription

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.graph.navigateToWeb

class ActionLambda(
    val kind: Int,
    val holder: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                holder as SubscriptionViewModel
                argument as MutableState<String>
                val newValue = value as String
                argument.value = newValue
                holder.onEvent(SubscriptionEvent.DropInputError)
                // Returns Unit so this branch, like navigateToWeb, yields a value.
                Unit
            }

            else -> navigateToWeb(
                holder as IGdzNavController,
                argument as NavBackStackEntry,
                value as String
            )
        }
    }
}

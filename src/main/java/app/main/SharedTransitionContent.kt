/*
 * Composable that runs as an extension of a SharedTransitionScope and renders the nav graph
 * content for the controller. It publishes that scope through sharedTransitionScopeLocal while the
 * content is composed.
 */
package app.main

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.lorvolor.gdz_ru.navigation.GdzNavController
import ui.bottomnav.sharedTransitionScopeLocal

class SharedTransitionContent(private val navController: GdzNavController) {

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun SharedTransitionScope.invoke() {
        // Providing the receiver here lets composables deeper in the graph read the scope without
        // it being passed down as a parameter.
        CompositionLocalProvider(sharedTransitionScopeLocal provides this@invoke) {
            NavGraphContent(navController)()
        }
    }
}

/*
 * Wraps a NavHostController with guarded pushes, bottom-bar tab switching that saves and restores
 * each tab's state, and up navigation. Tab switching relies on toRoute and toCurrentRoute
 * producing matching names.
 */
package ru.lorvolor.gdz_ru.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.lorvolor.gdz_ru.navigation.graph.toEndpoint
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

class GdzNavController(override val navController: NavHostController) : IGdzNavController {

    override fun navigateTo(
        endpoint: Endpoint,
        from: NavBackStackEntry,
        popUpTo: Endpoint?,
        inclusive: Boolean,
        restoreState: Boolean
    ) {
        // A call from an entry that is not resumed, such as one still animating, is dropped so a
        // repeated tap does not push twice.
        if (!from.lifecycleIsResumed()) {
            return
        }

        navController.navigate(endpoint) {
            if (popUpTo != null) {
                popUpTo(popUpTo) {
                    this.inclusive = inclusive
                    // Popped entries keep no saved state, so a later restore cannot bring them
                    // back.
                    this.saveState = false
                }
            }
            this.restoreState = restoreState
        }
    }

    override fun navigateToBottomBarRoute(endpoint: RootEndpoint) {
        // Skips the tab that is already shown: a route ending in .Home lowercases to home, which
        // equals Home's toRoute.
        if (endpoint::class.toRoute() != navController.currentDestination?.toCurrentRoute()) {
            navController.navigate(endpoint) {
                restoreState = true
                launchSingleTop = true
                // Pops back to Home, which stays on the stack, saving the popped tab's state for
                // restoreState to bring back.
                popUpTo(RootEndpoint.Home) { saveState = true }
            }
        }
    }

    /** A tab of the bottom bar: goes to the tab's endpoint as [navigateToBottomBarRoute] does. */
    fun navigate(node: NavigationNode<*>) = navigateToBottomBarRoute(node.endpoint.toEndpoint())

    override fun upPress() {
        navController.navigateUp()
    }
}

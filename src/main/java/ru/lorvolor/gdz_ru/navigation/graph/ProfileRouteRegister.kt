package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

// Default registration of the profile node: a composable destination that shows the node's content.
class ProfileRouteRegister(
    private val scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.ProfileRoute>) -> Unit {

    /**
     * Called with the graph builder first and the node second, matching the function type this
     * class implements, so an instance can be passed wherever that type is expected.
     */
    override fun invoke(
        dsl: NavGraphBuilder,
        endpoint: NavigationNode<Endpoint.ProfileRoute>
    ) {
        // The route type argument must equal the node's endpoint type, or this destination is
        // registered under a different route.
        dsl.composableWithCompositionLocal<Endpoint.ProfileRoute> { backStackEntry ->
            endpoint.content(backStackEntry)
        }
    }
}

package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

// Default registration of the account settings node: a composable destination that shows the node's content.
class AccountSettingsRegister(
    private val scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.AccountSettings>) -> Unit {
    /**
     * Takes the graph builder first and the node second, matching the implemented function type,
     * so an instance can be passed wherever that type is expected.
     */
    override fun invoke(dsl: NavGraphBuilder, endpoint: NavigationNode<Endpoint.AccountSettings>) {
        // The route type argument must match the node's endpoint type, or the destination lands
        // under another route.
        dsl.composableWithCompositionLocal<Endpoint.AccountSettings> { backStackEntry ->
            endpoint.content(backStackEntry)
        }
    }
}

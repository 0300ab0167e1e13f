/*
 * Registers a purchase route node on a NavGraphBuilder, typed with Endpoint.PurchaseRoute, by
 * passing the node's content to composableWithCompositionLocal.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Because the class implements a function type, an instance is called directly with a builder and
 * a node.
 */
class PurchaseRouteNodeBuilder(
    private val scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.PurchaseRoute>) -> Unit {

    override fun invoke(
        navGraphBuilder: NavGraphBuilder,
        node: NavigationNode<Endpoint.PurchaseRoute>
    ) {
        // Each back stack entry goes unchanged to node.content.
        navGraphBuilder.composableWithCompositionLocal<Endpoint.PurchaseRoute> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

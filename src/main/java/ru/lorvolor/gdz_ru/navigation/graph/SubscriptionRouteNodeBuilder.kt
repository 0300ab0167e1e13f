/*
 * Registers the subscription destination in a navigation graph; as a function of builder and node,
 * an instance is invoked like a lambda while the graph is being built.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

@Suppress("unused")
public class SubscriptionRouteNodeBuilder(
    @Suppress("UNUSED_PARAMETER") scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.SubscriptionRoute>) -> Unit {

    /**
     * The type argument selects the route, and each back stack entry for that route reaches the
     * node's content, which renders the screen.
     */
    override fun invoke(
        builder: NavGraphBuilder,
        node: NavigationNode<Endpoint.SubscriptionRoute>,
    ) {
        // Registers the node's content as a destination with the shared transitions and scope local.
        builder.composableWithCompositionLocal<Endpoint.SubscriptionRoute> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

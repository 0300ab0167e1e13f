/*
 * Registers the notifications destination in a navigation graph; as a function of builder and
 * node, an instance is invoked like a lambda while the graph is being built.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

@Suppress("unused")
public class NotificationsRouteNodeBuilder(
    @Suppress("UNUSED_PARAMETER") scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.NotificationsRoute>) -> Unit {

    /**
     * The type argument picks the route, and each matching back stack entry is handed to the
     * node's content to draw the screen.
     */
    override fun invoke(
        builder: NavGraphBuilder,
        node: NavigationNode<Endpoint.NotificationsRoute>,
    ) {
        // Registers the node's content as a destination with the shared transitions and scope local.
        builder.composableWithCompositionLocal<Endpoint.NotificationsRoute> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

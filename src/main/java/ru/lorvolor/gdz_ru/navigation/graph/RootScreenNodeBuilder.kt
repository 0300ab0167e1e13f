/*
 * Registers the root screen destination in a navigation graph; as a function of builder and node,
 * an instance can be invoked like a lambda during graph construction.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

@Suppress("unused")
public class RootScreenNodeBuilder(
    @Suppress("UNUSED_PARAMETER") scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.RootScreen>) -> Unit {

    /**
     * The route is chosen by the Endpoint.RootScreen type argument, and each matching back stack
     * entry is passed on to the node's content.
     */
    override fun invoke(
        builder: NavGraphBuilder,
        node: NavigationNode<Endpoint.RootScreen>,
    ) {
        // Registers the node's content as a destination with the shared transitions and scope local.
        builder.composableWithCompositionLocal<Endpoint.RootScreen> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

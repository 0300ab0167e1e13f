/*
 * Registers a task route node on a NavGraphBuilder, typed with Endpoint.TaskRoute, by passing the
 * node's content to composableWithCompositionLocal.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Implements the (NavGraphBuilder, NavigationNode) function type, so callers invoke an instance
 * like a function.
 */
class TaskRouteNodeBuilder(
    private val scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.TaskRoute>) -> Unit {

    override fun invoke(
        navGraphBuilder: NavGraphBuilder,
        node: NavigationNode<Endpoint.TaskRoute>
    ) {
        // The node's content receives each back stack entry as is.
        navGraphBuilder.composableWithCompositionLocal<Endpoint.TaskRoute> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

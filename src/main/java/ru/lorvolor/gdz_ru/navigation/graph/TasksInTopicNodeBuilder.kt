/*
 * Registers a tasks-in-topic node on a NavGraphBuilder, typed with Endpoint.TasksInTopic, by
 * passing the node's content to composableWithCompositionLocal.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Any code expecting a (NavGraphBuilder, NavigationNode) function can take an instance of this
 * class.
 */
class TasksInTopicNodeBuilder(
    private val scope: NavigationGraphScope
) : (NavGraphBuilder, NavigationNode<Endpoint.TasksInTopic>) -> Unit {

    override fun invoke(
        navGraphBuilder: NavGraphBuilder,
        node: NavigationNode<Endpoint.TasksInTopic>
    ) {
        // The lambda forwards each back stack entry to node.content unchanged.
        navGraphBuilder.composableWithCompositionLocal<Endpoint.TasksInTopic> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

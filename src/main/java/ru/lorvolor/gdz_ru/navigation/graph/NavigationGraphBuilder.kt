/*
 * Turns a DSL block into a node list and registers each node into a NavGraphBuilder.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

fun NavGraphBuilder.addNavigationNodes(nodes: List<NavigationNode<*>>) {
    nodes.forEach { node ->
        @Suppress("UNCHECKED_CAST")
        node as NavigationNode<Any>
        node.register(this, node)
    }
}

fun navigationGraphBuilder(block: NavigationGraphScope.() -> Unit): List<NavigationNode<*>> {
    return NavigationGraphScope().apply(block).nodes
}

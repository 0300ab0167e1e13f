/*
 * Collects navigation nodes declared in a DSL block, keyed by endpoint type, deferring their graph
 * registration until addNavigationNodes applies them to a NavGraphBuilder.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

@NavigationDsl
class NavigationGraphScope {
    val nodes: MutableList<NavigationNode<*>> = ArrayList()

    inline fun <reified T : Any> node(
        noinline content: @Composable (NavBackStackEntry) -> Unit,
    ) {
        val node = NavigationNode(
            endpoint = T::class,
            register = { defaultRegister(it) },
            content = content,
        )
        // Order of calls is kept, and a repeated endpoint type adds a second node.
        nodes += node
    }

    // Registers the node as a composable destination with the shared transitions and composition locals
    inline fun <reified T : Any> NavGraphBuilder.defaultRegister(node: NavigationNode<T>) {
        composableWithCompositionLocal<T> { backStackEntry ->
            node.content(backStackEntry)
        }
    }
}

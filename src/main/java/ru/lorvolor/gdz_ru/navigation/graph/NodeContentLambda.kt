/*
 * Destination body that accepts a node of any route type. Unlike the per-route content lambdas, it
 * takes an AnimatedContentScope, and it renders by passing the back stack entry to the node's
 * content.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

internal class NodeContentLambda(
    private val node: NavigationNode<*>,
) : @Composable
(AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        composableWithCompositionLocal: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Because the node is star-projected, this one class can serve every route type without a
        // separate subclass.
        node.content(backStackEntry)
    }
}

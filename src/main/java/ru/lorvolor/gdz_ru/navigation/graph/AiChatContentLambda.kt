/*
 * Composable body that AiChatNodeBuilder registers for Endpoint.AiChatRoute. It draws the
 * destination by handing the current back stack entry to the node's content.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode
import ru.lorvolor.gdz_ru.navigation.Endpoint

internal class AiChatContentLambda(
    private val node: NavigationNode<Endpoint.AiChatRoute>,
) : @Composable
(AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        composableWithCompositionLocal: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The node receives only the entry, so any route data it needs comes from that object.
        node.content(backStackEntry)
    }
}

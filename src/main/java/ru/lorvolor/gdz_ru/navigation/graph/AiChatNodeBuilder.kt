/*
 * Adds an Endpoint.AiChatRoute destination to a navigation graph. Each invocation calls
 * composableWithCompositionLocal on the given NavGraphBuilder, with an AiChatContentLambda around
 * the supplied node as the destination body.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

class AiChatNodeBuilder(val scope: NavigationGraphScope) : (NavGraphBuilder, NavigationNode<Endpoint.AiChatRoute>) -> Unit {

    override fun invoke(builder: NavGraphBuilder, node: NavigationNode<Endpoint.AiChatRoute>) {
        builder.composableWithCompositionLocal<Endpoint.AiChatRoute>(
            content = AiChatContentLambda(node)
        )
    }
}

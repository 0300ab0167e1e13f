/*
 * Route-neutral version of the wrapper pattern. A receiver-style body becomes a composable taking
 * scope and entry, and the scope is placed under LocalAnimatedContentScope before
 * ComposableInnerLambda runs the body inside that provider.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import animation.LocalAnimatedContentScope

internal class ComposableWrapper(
    private val content: @Composable
    (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) : @Composable
(AnimatedContentScope, NavBackStackEntry) -> Unit {

    // A fresh ComposableInnerLambda is created on every call, so the captured scope and entry
    // always match the ones passed in.
    @Composable
    override fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Makes the destination's animated scope available to the content
        CompositionLocalProvider(
            LocalAnimatedContentScope provides composable,
            content = ComposableInnerLambda(content, composable, it)
        )
    }
}

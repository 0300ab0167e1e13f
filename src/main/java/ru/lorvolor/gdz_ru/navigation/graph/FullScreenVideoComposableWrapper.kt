/*
 * Wraps a receiver-style body as a two-argument composable for the full-screen video path. It
 * binds the animated scope to LocalAnimatedContentScope and then runs the body through
 * FullScreenVideoInnerLambda, which keeps scope lookups inside the provider working.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import animation.LocalAnimatedContentScope

internal class FullScreenVideoComposableWrapper(
    private val content: @Composable
    (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) : @Composable
(AnimatedContentScope, NavBackStackEntry) -> Unit {

    // Scope and entry are captured into a new FullScreenVideoInnerLambda on each call rather than
    // reused.
    @Composable
    override fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Makes the destination's animated scope available to the content
        CompositionLocalProvider(
            LocalAnimatedContentScope provides composable,
            content = FullScreenVideoInnerLambda(content, composable, it)
        )
    }
}

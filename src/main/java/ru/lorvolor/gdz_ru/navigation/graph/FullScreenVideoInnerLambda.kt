/*
 * Zero-argument composable that invokes a stored receiver-style body with a captured scope and
 * back stack entry. This matches the content slot that FullScreenVideoComposableWrapper fills in
 * CompositionLocalProvider.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class FullScreenVideoInnerLambda(
    private val content: @Composable
    (AnimatedContentScope.(NavBackStackEntry) -> Unit),
    private val thisComposable: AnimatedContentScope,
    private val it: NavBackStackEntry,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        content(thisComposable, it)
    }
}

/*
 * Registers a type-safe composable destination for T with horizontal slide transitions unless
 * others are passed. It also provides the destination's AnimatedVisibilityScope through a
 * composition local so that nested composables can read it.
 */
package ru.lorvolor.gdz_ru.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import ui.bottomnav.animatedVisibilityScopeLocal as LocalAnimatedVisibilityScope
import kotlin.reflect.KType

/**
 * By default, going forward the new screen enters from the right, offset by its full width (at
 * 1080 px wide it starts at x = 1080), while the old one leaves to the left; going back reverses
 * both. T is reified because composable<T> needs the type at the call site, and the lambdas are
 * noinline because they are passed on as values.
 */
inline fun <reified T : Any> NavGraphBuilder.composableWithCompositionLocal(
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) =
        {
            slideInHorizontally(
                initialOffsetX = { it },
            )
        },
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) =
        {
            slideOutHorizontally(
                targetOffsetX = { -it },
            )
        },
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?) =
        {
            slideInHorizontally(
                initialOffsetX = { -it },
            )
        },
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?) =
        {
            slideOutHorizontally(
                targetOffsetX = { it },
            )
        },
    noinline content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
) {
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) {
        // Expose the destination's animation scope to nested composables
        CompositionLocalProvider(LocalAnimatedVisibilityScope provides this) {
            // content gets the same scope as its receiver as the one just provided.
            content(it)
        }
    }
}

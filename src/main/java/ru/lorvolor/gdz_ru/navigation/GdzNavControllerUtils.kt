/*
 * Helpers for GdzNavController: a lifecycle check for dropping navigation from non-resumed
 * entries, a composable that keeps one wrapper per NavHostController across recompositions, and
 * route naming for tab comparison.
 */
@file:JvmName("GdzNavControllerKt")

package ru.lorvolor.gdz_ru.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import java.util.Locale

internal fun NavBackStackEntry.lifecycleIsResumed() =
    this.lifecycle.currentState == Lifecycle.State.RESUMED

@Composable
fun rememberGdzNavController(navController: NavHostController = rememberNavController()) =
    remember(navController) {
        GdzNavController(navController)
    }

// Last dot-separated segment of the destination's route, lower-cased
fun NavDestination.toCurrentRoute(): String? =
    route?.split(".")?.lastOrNull()?.lowercase(Locale.ROOT)

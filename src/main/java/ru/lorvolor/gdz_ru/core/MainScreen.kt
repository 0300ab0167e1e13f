/*
 * Builds the activity's Compose tree: the view model provider, Koin and the theme wrap everything,
 * and the navigation content renders inside a shared-transition layout.
 */
package ru.lorvolor.gdz_ru.core

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.main.MainViewModelHolder
import app.main.SharedTransitionContent
import app.ui.textstyle.AppTheme
import org.koin.compose.KoinContext
import ru.lorvolor.gdz_ru.navigation.rememberGdzNavController

/**
 * The activity's content: its view model for the screens below, Koin, the app theme, and the
 * navigation graph inside a shared-transition layout.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MainScreen(activity: MainActivity) {
    // Placed outermost so every composable below can read the activity's payment view model
    // provider through MainViewModelHolder.
    CompositionLocalProvider(MainViewModelHolder.viewModelProvider provides activity.paymentViewModelProvider) {
        KoinContext {
            AppTheme {
                val navController = rememberGdzNavController()
                // Rebuilt only when the nav controller changes, not on every recomposition.
                val content = remember(navController) { SharedTransitionContent(navController) }
                SharedTransitionLayout {
                    with(content) { invoke() }
                }
            }
        }
    }
}

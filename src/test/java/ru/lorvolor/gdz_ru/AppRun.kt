/*
 * Test-rule extension that rebuilds MainActivity's composed content once start-up loading ends,
 * then navigates to a chosen endpoint. It waits up to 20 seconds for the payment view model's
 * isLoading to turn false. It then replaces the content, wrapped in the same provider, Koin
 * context, theme and shared-transition layout, and captures the navigation controller created
 * inside that composition. Once composition is idle, it navigates from the current back stack
 * entry.
 */
package ru.lorvolor.gdz_ru

import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import app.main.MainViewModelHolder
import app.main.SharedTransitionContent
import app.ui.textstyle.AppTheme
import org.koin.compose.KoinContext
import ru.lorvolor.gdz_ru.core.MainActivity
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.GdzNavController
import ru.lorvolor.gdz_ru.navigation.rememberGdzNavController

/**
 * Once the splash is gone, shows the started app's content again (as MainScreen does: its Koin, theme and navigation graph), keeping a hold
 * of the navigation controller, and goes from the root screen to [endpoint] as the screen that links there would.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun AndroidComposeTestRule<*, MainActivity>.open(endpoint: Endpoint): GdzNavController {
    // Assigned during composition inside setContent, so it can only be read after the first
    // composition; navigation therefore waits for runOnIdle.
    lateinit var controller: GdzNavController
    // As a user would: once the splash (the start-up sync) is gone.
    waitUntil(20_000) { !activity.paymentViewModelProvider.isLoading.value }
    activity.setContent {
        CompositionLocalProvider(MainViewModelHolder.viewModelProvider provides activity.paymentViewModelProvider) {
            KoinContext {
                AppTheme {
                    controller = rememberGdzNavController()
                    val content = remember(controller) { SharedTransitionContent(controller) }
                    SharedTransitionLayout { with(content) { invoke() } }
                }
            }
        }
    }
    // After the new composition, the current back stack entry is the root screen, and navigateTo
    // is given it as the entry the navigation starts from.
    runOnIdle { controller.navigateTo(endpoint, controller.navController.currentBackStackEntry!!) }
    waitForIdle()
    return controller
}

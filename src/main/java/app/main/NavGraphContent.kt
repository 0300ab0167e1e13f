/*
 * Renders the navigation graph in Compose: invoke builds NavHostContent for the controller and
 * passes it to NavHost along with the controller's underlying NavController.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.GdzNavController

/** The app's NavHost: it starts at [Endpoint.RootScreen] and holds every node of the graph. */
class NavGraphContent(private val controller: GdzNavController) {

    @Composable
    operator fun invoke() {
        // The graph builder is made again only for another controller.
        val builder = remember(controller) { NavHostContent(controller) }
        // Endpoint.RootScreen is the start destination, the screen shown first with an empty back
        // stack.
        NavHost(controller.navController, Endpoint.RootScreen, builder = builder)
    }
}

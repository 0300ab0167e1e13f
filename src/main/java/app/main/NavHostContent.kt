/*
 * Builds the navigation graph: invoked with a NavGraphBuilder, it gets the node list for the nav
 * controller and adds those nodes to the builder.
 */
package app.main

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.GdzNavController
import ru.lorvolor.gdz_ru.navigation.graph.addNavigationNodes
import ru.lorvolor.gdz_ru.navigation.graph.getNavigationNodes

class NavHostContent(private val navController: GdzNavController) : (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.addNavigationNodes(getNavigationNodes(navController))
    }
}

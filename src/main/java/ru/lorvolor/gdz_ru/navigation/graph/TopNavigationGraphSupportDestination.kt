package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Function object that adds the support destination to a graph; invoking it registers a composable
 * keyed by the Endpoint.SupportRoute type.
 */
class TopNavigationGraphSupportDestination(
  private val scope: NavigationGraphScope,
) : (NavGraphBuilder, NavigationNode<Endpoint.SupportRoute>) -> Unit {
  /**
   * Each call registers the route again, so call once per graph builder; node renders the screen
   * from the back stack entry.
   */
  override fun invoke(
    navGraph: NavGraphBuilder,
    node: NavigationNode<Endpoint.SupportRoute>,
  ) {
    // Registers the route with the default transitions; the animated scope is provided as a composition local
    return navGraph.composableWithCompositionLocal<Endpoint.SupportRoute> { backStackEntry ->
      node.content(backStackEntry)
    }
  }
}

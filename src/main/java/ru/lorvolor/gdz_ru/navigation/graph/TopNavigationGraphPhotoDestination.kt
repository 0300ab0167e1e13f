package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Function object that adds the photo destination to a graph; invoking it registers a composable
 * keyed by the Endpoint.PhotoScreen type.
 */
class TopNavigationGraphPhotoDestination(
  private val scope: NavigationGraphScope,
) : (NavGraphBuilder, NavigationNode<Endpoint.PhotoScreen>) -> Unit {
  /**
   * Each call registers the route again, so call once per graph builder; node renders the screen
   * from the back stack entry.
   */
  override fun invoke(
    navGraph: NavGraphBuilder,
    node: NavigationNode<Endpoint.PhotoScreen>,
  ) {
    // Registers the route with the default transitions; the animated scope is provided as a composition local
    return navGraph.composableWithCompositionLocal<Endpoint.PhotoScreen> { backStackEntry ->
      node.content(backStackEntry)
    }
  }
}

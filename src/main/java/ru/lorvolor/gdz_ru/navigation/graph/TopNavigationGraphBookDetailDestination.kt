package ru.lorvolor.gdz_ru.navigation.graph

import androidx.navigation.NavGraphBuilder
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.composableWithCompositionLocal
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode

/**
 * Function object that adds the book detail destination to a graph; invoking it registers a
 * composable keyed by the Endpoint.BookDetailRoute type.
 */
class TopNavigationGraphBookDetailDestination(
  private val scope: NavigationGraphScope,
) : (NavGraphBuilder, NavigationNode<Endpoint.BookDetailRoute>) -> Unit {
  /**
   * Each call registers the route again, so call once per graph builder; rendering is delegated to
   * node with the current back stack entry.
   */
  override fun invoke(
    navGraph: NavGraphBuilder,
    node: NavigationNode<Endpoint.BookDetailRoute>,
  ) {
    // Registers the route with the default transitions; the animated scope is provided as a composition local
    return navGraph.composableWithCompositionLocal<Endpoint.BookDetailRoute> { backStackEntry ->
      node.content(backStackEntry)
    }
  }
}

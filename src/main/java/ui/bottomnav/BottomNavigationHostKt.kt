/*
 * Shows a bottom-navigation screen: a NavHost starting at AiSearch, with the bottom bar drawn over
 * it on a tiled background. The same node list feeds both the NavHost graph and the bar items, so
 * bar item i always goes to node i. Destinations get a callback that sets a shared flag, and the
 * bar fades in or out when that flag changes. Both composition locals must be provided by an
 * ancestor, or composition throws.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package ui.bottomnav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.GdzBottomNavigation
import app.ui.components.GdzBottomNavigationItem
import app.ui.components.TiledDrawableBackground
import app.ui.modifier.bottomBarDecoration
import ru.lorvolor.gdz_ru.navigation.RootEndpoint
import ru.lorvolor.gdz_ru.navigation.graph.addNavigationNodes
import ru.lorvolor.gdz_ru.navigation.graph.getBottomNavigationNodes
import ru.lorvolor.gdz_ru.navigation.rememberGdzNavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Defaults to null, so BottomNavigation fails unless an ancestor provides a scope.
 */
public val animatedVisibilityScopeLocal: ProvidableCompositionLocal<AnimatedVisibilityScope?> = compositionLocalOf { null }

public val sharedTransitionScopeLocal: ProvidableCompositionLocal<SharedTransitionScope?> = compositionLocalOf { null }

@Composable
public fun BottomNavigation(modifier: Modifier, onBookSelected: (Int, String, NavBackStackEntry) -> Unit, onProfileNavigation: (NavBackStackEntry) -> Unit, onAiChatNavigation: (String, NavBackStackEntry) -> Unit, onPurchasePageNavigation: (NavBackStackEntry) -> Unit, onTakePhotoNavigation: (String?, NavBackStackEntry) -> Unit, onTaskNavigation: (Int, String, Int, NavBackStackEntry) -> Unit): Unit {
  // This wrapper supplies the NavHost's controller and also handles the bar's navigate(node)
  // calls.
  val bottomNavNavController = rememberGdzNavController()
  val navController = bottomNavNavController.navController
  // error() throws IllegalStateException when no ancestor provided the scope.
  val animatedContentScope = animatedVisibilityScopeLocal.current ?: error("No SharedElementScope found")
  val sharedTransitionScope = sharedTransitionScopeLocal.current ?: error("No SharedElementScope found")
  // The bar starts visible; it is kept with plain remember, so unlike selectedItemIndex it is not
  // restored after recreation.
  val bottomBarIsVisibleState = remember { mutableStateOf(true) }
  TiledDrawableBackground(modifier) {
    Box(modifier = Modifier.fillMaxSize()) {
      // Lets the navigation destinations show or hide the bottom bar.
      val bottomBarVisibilityUpdater = remember { { isVisible: Boolean -> bottomBarIsVisibleState.value = isVisible } }
      // This list is rebuilt on each recomposition; list order sets the item order in the bar.
      val bottomNavItems = getBottomNavigationNodes(onBookSelected, bottomBarVisibilityUpdater, onProfileNavigation, onAiChatNavigation, onPurchasePageNavigation, onTakePhotoNavigation, onTaskNavigation)
      NavHost(navController, RootEndpoint.AiSearch) { addNavigationNodes(bottomNavItems) }
      // This is an index into bottomNavItems, changed only by the item onClick below.
      val selectedItemIndex = rememberSaveable { mutableIntStateOf(0) }
      // Box stacks its children, so the bar is drawn on top of the NavHost at the bottom.
      AnimatedVisibility(visible = bottomBarIsVisibleState.value, modifier = Modifier.align(Alignment.BottomCenter), enter = fadeIn(), exit = fadeOut()) {
        GdzBottomNavigation(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp).bottomBarDecoration()) {
          bottomNavItems.forEachIndexed { index, node ->
            val selected = selectedItemIndex.intValue == index
            // Each node needs a non-null icon and label, because !! throws otherwise.
            GdzBottomNavigationItem(
              selected = selected,
              onClick = {
                selectedItemIndex.intValue = index
                bottomNavNavController.navigate(node)
              },
              icon = { Icon(node.icon!!, contentDescription = null) },
              label = { Text(node.label!!) }
            )
          }
        }
      }
    }
  }
}

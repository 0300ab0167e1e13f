/*
 * Describes one navigation destination: its route class, the composable shown for a back stack
 * entry, its graph registration, and optional bottom-bar flag, icon and label.
 */
package ru.lorvolor.gdz_ru.navigation.node

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass

/**
 * register runs on a NavGraphBuilder and receives this same node, so it can read the node's
 * content when adding the destination.
 */
data class NavigationNode<T : Any>(
    val endpoint: KClass<T>,
    val content: @Composable (NavBackStackEntry) -> Unit,
    val register: NavGraphBuilder.(NavigationNode<T>) -> Unit,
    val isBottomBar: Boolean = false,
    val icon: ImageVector? = null,
    val label: String? = null
)

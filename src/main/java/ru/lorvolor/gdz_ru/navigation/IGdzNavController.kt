/*
 * Navigation contract for screens. The defaults of navigateTo give a plain push that pops nothing
 * and restores no saved state.
 */
package ru.lorvolor.gdz_ru.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

interface IGdzNavController {
    val navController: NavHostController
    fun navigateTo(
        endpoint: Endpoint,
        from: NavBackStackEntry,
        popUpTo: Endpoint? = null,
        inclusive: Boolean = false,
        restoreState: Boolean = false
    )

    fun navigateToBottomBarRoute(endpoint: RootEndpoint)
    fun upPress()
}

/*
 * Supplies composable content with a Koin scope tied to a navigation back stack entry.
 * KoinNavigationScope finds or creates the scope for the entry's id, passes it to
 * rememberKoinNavigationScope, then exposes it to content through LocalKoinScopeContext.
 */
package org.koin.compose.scope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import org.koin.compose.ComposeContextWrapper
import org.koin.compose.LocalKoinScopeContext
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

@KoinExperimentalAPI
@Composable
fun KoinNavigationScope(
    navBackStackEntry: NavBackStackEntry,
    content: @Composable () -> Unit
) {
    // Keyed on the entry, so the scope lookup reruns only when a different entry is passed.
    val scope =
        remember(navBackStackEntry) {
            val koin = KoinPlatform.getKoin()
            val scopeId = navBackStackEntry.id
            val qualifier = TypeQualifier(NavBackStackEntry::class)
            // Reusing a registered scope avoids creating a second scope under the same entry id.
            koin.scopeRegistry.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)
        }
    rememberKoinNavigationScope(scope)
    CompositionLocalProvider(
        LocalKoinScopeContext provides ComposeContextWrapper(scope),
        content = { content() }
    )
}

@KoinExperimentalAPI
@Composable
fun rememberKoinNavigationScope(scope: Scope): Scope {
    // A new loader is built only when the scope instance changes.
    val koinScopeContext = remember(scope) { CompositionKoinNavigationScopeLoader(scope) }
    return koinScopeContext.getScope()
}

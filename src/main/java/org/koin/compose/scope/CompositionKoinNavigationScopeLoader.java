/*
 * Ties a Koin scope to a remembered composition object. When the object is abandoned, the scope is
 * closed and a debug line is logged, unless it is the root scope or already closed. Being
 * remembered or forgotten leaves the scope untouched.
 */
package org.koin.compose.scope;

import org.koin.core.annotation.KoinExperimentalAPI;
import org.koin.core.scope.Scope;

import unnamed.RememberLifecycleObserver;

@KoinExperimentalAPI
public final class CompositionKoinNavigationScopeLoader implements RememberLifecycleObserver {
    public static final int $stable = 8;
    private final Scope scope;

    public CompositionKoinNavigationScopeLoader(Scope _scope) {
        this.scope = _scope;
    }

    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public void onAbandoned() {
        close();
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onRemembered() {
    }

    private final void close() {
        // Because of this guard, a repeated abandon, or an abandon on the root scope, returns
        // without logging or closing anything.
        if (!this.scope.isRoot() && !this.scope.getClosed()) {
            this.scope.getLogger().debug("CompositionKoinNavigationScopeLoader close scope: '" + this.scope.getId() + "'");
            this.scope.close();
        }
    }
}

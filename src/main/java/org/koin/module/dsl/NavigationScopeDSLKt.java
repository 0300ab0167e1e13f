/*
 * Adds a module DSL entry that declares a scope qualified by the NavigationBackStackEntry type. It
 * builds the type qualifier, runs the caller's block against a ScopeDSL bound to that qualifier
 * and module, and only then records the qualifier among the module's scopes.
 */
package org.koin.module.dsl;

import org.koin.core.module.KoinDslMarker;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

import unnamed.NavigationBackStackEntry;
import unnamed.ReflectionLookup;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;

public final class NavigationScopeDSLKt {
    @KoinDslMarker
    public static final void navigationScope(Module module, SingleArgFunction<? super ScopeDSL, UnitValue> scopeSet) {
        TypeQualifier typeQualifier = new TypeQualifier(ReflectionLookup.classReference(NavigationBackStackEntry.class));
        scopeSet.invoke(new ScopeDSL(typeQualifier, module));
        module.getScopes().add(typeQualifier);
    }
}

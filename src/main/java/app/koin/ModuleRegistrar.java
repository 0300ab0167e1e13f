/*
 * Adapts a one-argument callback to a Koin helper: it casts the argument to a Koin Module and
 * returns whatever KoinApplicationExtKt.a returns.
 */
package app.koin;

import functions.Function1Callback;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;

public final class ModuleRegistrar implements Function1Callback {
    @Override
    public final Object invoke(final Object module) {
        return KoinApplicationExtKt.a((org.koin.core.module.Module)module);
    }
}

/*
 * Adapts a two-argument function to a Koin call. It casts the first argument to a Scope and the
 * second to a ParametersHolder, passes both to KoinApplicationExtKt.b and returns its result
 * unchanged.
 */
package app.koin;

import functions.Function2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeParametersFactory implements Function2 {
    @Override
    public final Object invoke(final Object scope, final Object parameters) {
        return KoinApplicationExtKt.b((Scope)scope, (ParametersHolder)parameters);
    }
}

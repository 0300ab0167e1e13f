/*
 * Creates a ContextProvider that wraps the Context resolved from the Koin scope;
 * ViewModelsModuleFactory registers it as a view model, and injection parameters are ignored.
 */
package app.di

import android.content.Context
import app.context.ContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProviderFactory : (Scope, ParametersHolder) -> ContextProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContextProvider = ContextProvider(
        context = scope.get<Context>()
    )
}

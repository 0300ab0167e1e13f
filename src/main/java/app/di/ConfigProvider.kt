/*
 * Koin definition for AuthProvider that first touches AppConfiguration.appMeta and discards the
 * value.
 */
package app.di

import api.search.listen.AuthProvider
import config.Configs as AppConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigProvider : Function2<Scope, ParametersHolder, AuthProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthProvider {
        // Ensures the configuration object is initialized.
        AppConfiguration.appMeta
        // A Kotlin object initializes on first access, so AppConfiguration has run its initializer
        // before this AuthProvider is constructed.
        return AuthProvider()
    }
}

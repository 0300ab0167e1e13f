/*
 * Koin definition that makes a new GdzService from the Android context Koin was started with,
 * ignoring its parameters.
 */
package app.auth.ui

import app.services.GdzService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val koinGdzService: Scope.(ParametersHolder) -> GdzService = {
    GdzService(androidContext())
}

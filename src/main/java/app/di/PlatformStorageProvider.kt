package app.di

import app.platform.PreferencesStore
import app.platform.SecurePreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlatformStorageProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // If SecurePreferences cannot be built, this falls back to PreferencesStore, so callers
        // may get either type.
        return try {
            SecurePreferences(scope.androidContext())
        } catch (e: Exception) {
            e.printStackTrace()
            PreferencesStore(scope.androidContext())
        }
    }
}

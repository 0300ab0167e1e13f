package app.di

import app.platform.PreferencesStore
import app.platform.SecurePreferences
import app.storage.Storage
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlatformStorageProvider : Function2<Scope, ParametersHolder, Storage> {
    override fun invoke(scope: Scope, params: ParametersHolder): Storage {
        // If SecurePreferences cannot be built, this falls back to PreferencesStore; both are a
        // Storage.
        return try {
            SecurePreferences(scope.androidContext())
        } catch (e: Exception) {
            e.printStackTrace()
            PreferencesStore(scope.androidContext())
        }
    }
}

/*
 * Koin definition that wraps the activity in a new PlatformStorage on each call; AppModule binds
 * it as the factory for the UrlLauncher type imported under an alias.
 */
package app.main

import app.platform.PlatformStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class StorageProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, PlatformStorage> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PlatformStorage {
        return PlatformStorage(activity)
    }
}

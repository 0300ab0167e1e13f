/*
 * Koin definition that builds a fresh AndroidSystem from the activity on each call; AppModule
 * registers it as the PlatformSystem factory.
 */
package app.main

import app.platform.AndroidSystem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class SettingsProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, AndroidSystem> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidSystem {
        return AndroidSystem(activity)
    }
}

/*
 * Koin definition that returns the AdsController the given MainActivity already holds instead of
 * creating one; AppModule registers it as a single.
 */
package app.main

import ads.AdsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class AdsManagerProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, AdsController> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AdsController {
        return activity.adsController
    }
}

package app.main

import app.ads.AdsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class AdsManagerProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, AdsManager> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AdsManager {
        // Returns the activity's existing instance instead of creating one; parameters are
        // ignored.
        return activity.adsManager
    }
}

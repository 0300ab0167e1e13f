/*
 * Koin definition that wraps the activity in a new PaymentLauncher on every call; AppModule
 * registers it as the StringCallback factory.
 */
package app.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class LinkLauncherProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, PaymentLauncher> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentLauncher {
        return PaymentLauncher(activity)
    }
}

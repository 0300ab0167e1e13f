/*
 * Koin definition that wraps the activity in a new EmailSender on each call; AppModule registers
 * it as the factory for the aliased platform EmailSender type.
 */
package app.main

import app.platform.EmailSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz_ru.core.MainActivity

class ProfileProvider(private val activity: MainActivity) : Function2<Scope, ParametersHolder, EmailSender> {

    override fun invoke(p1: Scope, p2: ParametersHolder): EmailSender {
        return EmailSender(activity)
    }
}

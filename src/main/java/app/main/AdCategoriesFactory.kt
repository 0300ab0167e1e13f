/*
 * Koin factory that creates an AdCategoriesHolder and registers two notification channels through
 * its storage before returning it. Because AppModule binds it with factory, every lookup builds a
 * new holder and repeats the channel registration.
 */
package app.main

import app.notifications.AdCategoriesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdCategoriesFactory : Function2<Scope, ParametersHolder, AdCategoriesHolder> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AdCategoriesHolder {
        val categories = AdCategoriesHolder()
        val storage = categories.storage
        storage.value.createNotificationChannel("gdz_ru.ad", "Объявления на homework.example")
        storage.value.createNotificationChannel("gdz_ru.internal", "Предложения сервиса")
        return categories
    }
}

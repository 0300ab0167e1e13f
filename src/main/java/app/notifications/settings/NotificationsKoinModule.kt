/*
 * Koin module whose declarations come from NotificationsModuleFactory.
 */
package app.notifications.settings

import org.koin.dsl.module

object NotificationsKoinModule {

    val module = module(moduleDeclaration = NotificationsModuleFactory())
}

/*
 * Koin definition that builds NotificationViewModel. It resolves system and notificationManager
 * from the scope by their parameter types and does not use the ParametersHolder.
 */
package app.notifications.settings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationsViewModelFactory : (Scope, ParametersHolder) -> NotificationViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): NotificationViewModel {
       return NotificationViewModel(
            system = scope.get(),
            notificationManager = scope.get()
        )
    }
}

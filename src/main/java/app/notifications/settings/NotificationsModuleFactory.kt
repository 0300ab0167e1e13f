package app.notifications.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declaration block for NotificationsKoinModule. It adds only the notification view model
 * definition.
 */
class NotificationsModuleFactory : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registers the view model as a factory definition in the root scope
        module.viewModel<NotificationViewModel>(definition = NotificationsViewModelFactory())
    }
}

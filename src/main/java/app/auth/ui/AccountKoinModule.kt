/*
 * Registers AccountSettingsViewModel with Koin, resolving its user repository from the container.
 */
package app.auth.ui

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val AccountKoinModule = module {
    viewModel {
        AccountSettingsViewModel(
            userRepository = get()
        )
    }
}

/*
 * Registers AiChatViewModel with Koin, built by AiChatViewModelFactory.
 */
package app.chat

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val aiChatModule = module {
    viewModel(definition = AiChatViewModelFactory())
}

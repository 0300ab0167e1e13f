/*
 * Builds AiChatViewModel for Koin's viewModel definition, resolving every dependency from the
 * given scope; implementing Function2 of Scope and ParametersHolder lets an instance serve
 * directly as the definition lambda.
 */
package app.chat

import app.ai.websocket.WebSocketApi
import app.chat.source.ChatDataSource
import app.content.AiFeedbackUseCase
import platform.EmailSender
import app.ui2.ItemActions
import profile.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AiChatViewModelFactory : Function2<Scope, ParametersHolder, AiChatViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AiChatViewModel {
        return AiChatViewModel(
            userRepository = p1.get<UserRepository>(),
            webSocketManager = p1.get<WebSocketApi>(),
            itemActions = p1.get<ItemActions>(),
            sendFeedbackUseCase = p1.get<AiFeedbackUseCase>(),
            emailSender = p1.getOrNull<EmailSender>(),
            analyticsService = p1.get<ChatDataSource>(),
        )
    }
}

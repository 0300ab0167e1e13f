package app.di

import app.ai.access.AccessRepository
import app.ai.websocket.WebSocketApi
import app.content.AiSendRequestUseCase
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.repository.UserRepository

internal class SendGeminiRequestFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Builds a new use case on each invoke; all three dependencies must already be registered,
        // or get throws.
        return AiSendRequestUseCase(
            userRepository = scope.get<UserRepository>(),
            accessRepository = scope.get<AccessRepository>(),
            webSocketApi = scope.get<WebSocketApi>(),
            logger = LoggerFactory.create("Send Gemini request UC")
        )
    }
}

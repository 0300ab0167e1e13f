/*
 * Koin definition for AiSendRequestUseCase that wires in the user repository, the access
 * repository as its limits source, a WebSocketApi and a tagged logger.
 */
package app.di

import app.ai.access.AccessRepository
import app.ai.websocket.WebSocketApi
import app.content.AiSendRequestUseCase
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.repository.UserRepository

internal class SendGeminiRequestFactory : Function2<Scope, ParametersHolder, AiSendRequestUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): AiSendRequestUseCase {
        // Each dependency is looked up by type when invoke runs, so a missing definition makes
        // Koin throw at that point, not when the module loads.
        return AiSendRequestUseCase(
            userRepository = scope.get<UserRepository>(),
            limitsRepository = scope.get<AccessRepository>(),
            webSocketManager = scope.get<WebSocketApi>(),
            tracer = LoggerFactory.create("Send Gemini request UC")
        )
    }
}

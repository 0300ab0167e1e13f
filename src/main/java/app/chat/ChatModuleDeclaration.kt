/*
 * Registers the chat's Koin bindings when it is invoked on a module. WebSocketApi is a single, so
 * the tab and the chat share one socket. AiSendRequestUseCase is a factory, built anew on every
 * lookup.
 */
package app.chat

import app.ai.websocket.WebSocketApi
import app.content.AiSendRequestUseCase
import app.di.ApplicationScopeProvider
import app.di.SendGeminiRequestFactory
import org.koin.core.module.Module

/**
 * The AI socket the tab sends on and the chat listens to (one for the app), and the use case that sends a question.
 */
class ChatModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<WebSocketApi>(definition = ApplicationScopeProvider())
        module.factory<AiSendRequestUseCase>(definition = SendGeminiRequestFactory())
    }
}

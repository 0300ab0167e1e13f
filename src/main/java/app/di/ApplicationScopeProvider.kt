/*
 * Koin definition that builds a WebSocketManager from the resolved TaskRecognitionClient2 and the
 * long-lived coroutine scope registered under the "ApplicationScope" qualifier.
 */
package app.di

import api.search.listen.TaskRecognitionClient2
import app.ai.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ApplicationScopeProvider : Function2<Scope, ParametersHolder, WebSocketManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebSocketManager {
        // The qualifier must match the registered name exactly, or Koin finds no CoroutineScope
        // definition.
        return WebSocketManager(scope.get<TaskRecognitionClient2>(), scope.get<CoroutineScope>(named("ApplicationScope")))
    }
}

/*
 * Builds a new AiFeedbackUseCase on each resolution, around the shared TaskRecognitionClient2
 * singleton and a logger tagged "Send Feedback UC".
 */
package app.di

import api.search.listen.TaskRecognitionClient2
import app.content.AiFeedbackUseCase
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SendFeedbackFactory : Function2<Scope, ParametersHolder, AiFeedbackUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): AiFeedbackUseCase {
        return AiFeedbackUseCase(
            recognitionClient = scope.get<TaskRecognitionClient2>(),
            tracer = LoggerFactory.create("Send Feedback UC")
        )
    }
}

package app.di

import api.search.listen.TaskRecognitionClient2
import app.content.AiFeedbackUseCase
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SendFeedbackFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Builds a new use case on each invoke; the client comes from the Koin scope.
        return AiFeedbackUseCase(
            client = scope.get<TaskRecognitionClient2>(),
            logger = LoggerFactory.create("Send Feedback UC")
        )
    }
}

package app.di

import app.gdz.api.BookSource
import app.storage.GeminiConfig
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import api.search.listen.TaskRecognitionAdapter
import api.search.listen.TaskRecognitionClient

internal class GeminiApiProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskRecognitionClient {
        return TaskRecognitionClient(
            logger = LoggerFactory.create("Gemini API"),
            geminiConfig = scope.get<GeminiConfig>(),
            adapter = TaskRecognitionAdapter(scope.get<BookSource>())
        )
    }
}

/*
 * Koin definition that assembles a DefaultTaskRecognitionClient from a tagged logger, a
 * ConnectivityChecker over the Android context and the resolved AuthProvider.
 */
package app.di

import api.search.listen.AuthProvider
import api.search.listen.DefaultTaskRecognitionClient
import api.search.listen.TaskRecognitionClient
import app.platform.ConnectivityChecker
import logging.LoggerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GeminiApiProvider : Function2<Scope, ParametersHolder, TaskRecognitionClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskRecognitionClient {
        // AuthProvider comes from ConfigProvider, so the first resolution of this client also
        // triggers that provider's AppConfiguration access.
        return DefaultTaskRecognitionClient(
            logger = LoggerFactory.create("Gemini API"),
            connectivityManager = ConnectivityChecker(scope.androidContext()),
            authProvider = scope.get<AuthProvider>()
        )
    }
}

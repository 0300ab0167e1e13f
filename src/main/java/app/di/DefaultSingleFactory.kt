/*
 * Creates a coroutine scope on Dispatchers.Default whose SupervisorJob keeps one failing child
 * from cancelling its siblings or the scope.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultSingleFactory : Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

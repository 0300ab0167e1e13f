/*
 * Builds a TaskRepositoryImpl whose database access goes through a TaskDataSource wrapping the
 * singleton GdzDatabase.
 */
package app.di

import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.GdzDatabase
import taskdata.TaskDataSource
import taskrepository.TaskRepositoryImpl

internal class TaskRepositoryProvider : Function2<Scope, ParametersHolder, TaskRepositoryImpl> {
    /**
     * The provider returns the concrete type, and the registration binds it as TaskRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TaskRepositoryImpl(
            logger = LoggerFactory.create("Gdz Task Repository"),
            database = TaskDataSource(scope.get<GdzDatabase>())
        )
}

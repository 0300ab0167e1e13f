/*
 * Koin definition that builds a MetricsRepository from the MetricsDatabase resolved in the current
 * scope and ignores the passed parameters.
 */
package feature.task

import metrics.MetricsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.lorvolor.gdz.core.database.MetricsDatabase

val metricsRepositoryDefinition = fun Scope.(parameters: ParametersHolder): MetricsRepository {
    return MetricsRepository(
        metricsDatabase = get<MetricsDatabase>()
    )
}

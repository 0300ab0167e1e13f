/*
 * Builds a GeminiRepository as a Koin definition, taking its database from the requesting scope
 * and ignoring any parameters passed at lookup.
 */
package app.ui.screen

import app.ai.access.GeminiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeminiRepositoryDefinition : (Scope, ParametersHolder) -> GeminiRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GeminiRepository {
        return GeminiRepository(
            database = scope.get()
        )
    }
}

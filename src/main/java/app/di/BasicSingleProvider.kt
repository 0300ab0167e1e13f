/*
 * Koin definition that returns a new BasicSingle each time it is invoked, typed only as Any.
 */
package app.di

import basic.BasicSingle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BasicSingleProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        BasicSingle()
}

/*
 * Acts as a two-argument function chosen by kind. Kind 0 resolves a serializer for a KClass from
 * its type arguments and does not wrap the result. Other kinds return a GdzRemoteSource built only
 * from a new logger.
 */
package app.serialization

import app.gdz.api.GdzRemoteSource
import logging.LoggerFactory
import app.serialization.modules.TypeRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import kotlin.reflect.KType

@PublishedApi
internal class ModuleFunction(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val type = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! throws when lookupTypes returns null, which stops the lookup before
                // findSerializer runs.
                val typeArgumentsSerializers = lookupTypes(TypeRegistry.DEFAULT, types, true)!!
                findSerializer(type, typeArgumentsSerializers, TypeArgumentsProvider(types))
            }

            else -> {
                val scope = p1 as Scope
                val parameterList = p2 as ParametersHolder
                GdzRemoteSource(LoggerFactory.create("Gdz Remote API"))
            }
        }
    }
}

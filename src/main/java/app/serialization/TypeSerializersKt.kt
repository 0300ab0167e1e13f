/*
 * Resolves a KSerializer for a reflected KType, trying caches first and then lookups. Star
 * projections in the type arguments are rejected. The cache is chosen by whether the type has
 * arguments and whether it is marked nullable. On a cache miss, the class's own serializer is
 * tried first, then one registered in the module through getCaller, then a PolymorphicSerializer
 * for interfaces. A type marked nullable gets its result wrapped.
 */
package app.serialization

import builtins.wrapIfNeeded
import internals.isInterface
import internals.kclassOf
import java.util.ArrayList
import kotlin.reflect.KType
import modules.SerializersModule

fun serializerForType(module: SerializersModule, type: KType, nullable: Boolean): KSerializer<Any>? {
    val incompleteCacheValues = kclassOf(type)
    val isNullable = type.isMarkedNullable
    val iterable = type.arguments
    val serializedArgs = ArrayList<KType>(iterable.size)
    for (argument in iterable) {
        // For example, List<*> throws here, while List<String> adds String.
        val resolved = argument.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${argument.type}".toString())
        serializedArgs.add(resolved)
    }
    // Cached lookup is skipped when a contextual serializer may override it
    val cached = if (serializedArgs.isEmpty()) {
        // An interface with a serializer in the module skips the cache, so the module lookup below
        // decides the result.
        if (isInterface(incompleteCacheValues) && module.getCaller(incompleteCacheValues, emptyList()) != null) {
            null
        } else if (isNullable) {
            SerializerHolder.intSerializer.get(incompleteCacheValues)
        } else {
            SerializerHolder.stringSerializer.get(incompleteCacheValues)
        }
    } else if (module.hasInterfaceContextualSerializers()) {
        null
    } else {
        if (isNullable) {
            SerializerHolder.booleanSerializer.get(incompleteCacheValues, serializedArgs)
        } else {
            SerializerHolder.longSerializer.get(incompleteCacheValues, serializedArgs)
        }.getOrNull()
    }
    if (cached != null) {
        return cached
    }
    val serializer = if (serializedArgs.isEmpty()) {
        SerializerLookup.serializerOrNull(incompleteCacheValues) ?: module.getCaller(incompleteCacheValues, emptyList()) ?: if (isInterface(incompleteCacheValues)) PolymorphicSerializer(incompleteCacheValues) else null
    } else {
        // If any type argument has no serializer, the whole lookup returns null.
        val argSerializers = SerializerLookup.serializersForParameters(module, serializedArgs, nullable) ?: return null
        SerializerLookup.parametrizedSerializerOrNull(incompleteCacheValues, argSerializers) { serializedArgs[0].classifier } ?: module.getCaller(incompleteCacheValues, argSerializers) ?: if (isInterface(incompleteCacheValues)) PolymorphicSerializer(incompleteCacheValues) else null
    }
    return serializer?.let { base ->
        if (isNullable) base.wrapIfNeeded() else base
    }
}

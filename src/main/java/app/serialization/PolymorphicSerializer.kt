/*
 * Serializer for an open base class whose descriptor is built lazily by a SwitchableAction bound
 * to this instance.
 */
package app.serialization

import app.auth.ui.SwitchableAction
import app.serialization.builtins.AbstractPolymorphicSerializer
import app.types.SerialDescriptor
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KClass

@PublishedApi
internal class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>,
) : AbstractPolymorphicSerializer<T>() {

    /**
     * Always an empty list.
     */
    internal val annotations: List<Annotation> = emptyList()

    /**
     * With PUBLICATION mode, concurrent first reads may each run the initializer, but all readers
     * see the one stored value.
     */
    private val descriptorHolder = lazy(PUBLICATION, SwitchableAction(this, 1))

    override val descriptor: SerialDescriptor
        get() = descriptorHolder.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}

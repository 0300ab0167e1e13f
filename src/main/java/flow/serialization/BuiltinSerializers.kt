/*
 * Makes serializers nullable: wrapIfNeeded returns an already nullable serializer unchanged and
 * wraps any other with nullable, so nothing is wrapped twice.
 */
package flow.serialization

import H7.T0_2
import kotlin.jvm.internal.K_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

fun <T : Any> wrapIfNeeded(serializer: KSerializer<T>): KSerializer<T?> {
    return if (serializer.descriptor.isNullable) {
        @Suppress("UNCHECKED_CAST")
        serializer as KSerializer<T?>
    } else {
        serializer.nullable
    }
}

fun K_2.toUnitSerializer(): T0_2 {
    return T0_2
}

package app.serialization

import app.auth.ui.AccountSettingsUpdateFn
import app.navigation.NavEntry
import app.types.DescriptorBuilder
import app.types.SerialKind
import app.types.buildSerialDescriptor
import flow.serialization.serializer
import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.graph.navigateToPurchase

@PublishedApi
internal class SealedDescriptorFunction(
    private val receiver: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val serializer = receiver as SealedSerializer<*>
                val builder = p1 as DescriptorBuilder
                // The "type" string element is added first and "value" second, giving the sealed
                // descriptor a fixed element order.
                builder.element("type", String.serializer().descriptor, emptyList())
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        serialName = "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                        kind = SerialKind.CONTEXTUAL,
                        builder = AccountSettingsUpdateFn(serializer, 2)
                    ),
                    emptyList()
                )
                builder.annotations = serializer.annotations
                // Kind 0 only mutates the builder, so it returns Unit to give invoke a value.
                Unit
            }

            else -> (receiver as IGdzNavController).navigateToPurchase(p1 as NavEntry)
        }
    }
}

package app.platform

import android.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes byte arrays as a single Base64 string primitive rather than an array of numbers,
 * using android.util.Base64 with NO_WRAP so no line breaks are added. deserialize reverses this; a
 * malformed string makes Base64.decode throw IllegalArgumentException, which is not caught here.
 */
object ByteArrayBase64Serializer : KSerializer<ByteArray> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "ByteArrayAsBase64",
        kind = PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: ByteArray) {
        val base64String = Base64.encodeToString(value, Base64.NO_WRAP)
        encoder.encodeString(base64String)
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        val base64String = decoder.decodeString()
        return Base64.decode(base64String, Base64.NO_WRAP)
    }
}

/*
 * Acts as a one-argument function whose behaviour depends on kind. Kind 0 passes an
 * OnDeleteSelectedImage action for the Bitmap to the target function. Any other kind
 * percent-encodes one byte into the target StringBuilder.
 */
package app.ui.screen

import app.graphics.Bitmap
import app.net.extraSafeBytes
import app.net.percentEncode
import app.net.urlSafeBytes

internal class TaggedBitmapOrUrlLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(bitmap: Any?): Any {
        when (kind) {
            0 -> {
                val bitmap0 = bitmap as Bitmap
                (target as (Any?) -> Any?).invoke(
                    AiMainAction.OnDeleteSelectedImage(
                        bitmap0
                    )
                )
            }

            else -> {
                val byte = bitmap as Byte
                val sb: StringBuilder = target as StringBuilder
                // A space, byte 32, always becomes %20 before the safe-set checks run. Bytes in
                // neither safe set go through percentEncode, and the rest are appended as their
                // character.
                if (byte == 32.toByte()) {
                    sb.append("%20")
                } else if (byte !in urlSafeBytes && byte !in extraSafeBytes) {
                    sb.append(percentEncode(byte))
                } else {
                    sb.append(byte.toInt().toChar())
                }
            }
        }
        return Unit
    }
}

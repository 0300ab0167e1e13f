/*
 * With _arity 0, each File passed in adds its length to a captured Ref.LongRef and the call
 * returns Unit; any other _arity ignores the input and returns a new FeedbackState.
 */
package app.tariff

import app.feedback.FeedbackState
import java.io.File
import kotlin.jvm.internal.Ref

class FileSizeReducer(
    val `$ref`: Any?,
    val _arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            0 -> {
                // Writing to element lets repeated calls add to one running total held outside
                // this object.
                val totalSize = `$ref` as Ref.LongRef
                val file = p1 as File
                // Only regular files contribute to the accumulated size.
                if (!file.isDirectory) {
                    totalSize.element = file.length() + totalSize.element
                }
                Unit
            }
            else -> FeedbackState()
        }
}

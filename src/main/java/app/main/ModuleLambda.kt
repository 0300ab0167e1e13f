package app.main

import io.ktor.http.HttpHeaders
import ru.lorvolor.gdz_ru.core.MainActivity

/** Headers whose values are dates, which hold commas themselves (Ktor's list). */
private val dateHeaders = setOf(
    HttpHeaders.Date, HttpHeaders.Expires, HttpHeaders.LastModified, HttpHeaders.IfModifiedSince, HttpHeaders.IfUnmodifiedSince,
)

/**
 * Kind 0 treats target as the activity; any other kind treats it as a header setter taking a key
 * and a list of values.
 */
class ModuleLambda(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 hands out the activity's image picker.
            0 -> (target as MainActivity).imagePicker
            else -> {
                // Passes each header to the callback, skipping Content-Type and Content-Length.
                @Suppress("UNCHECKED_CAST")
                val setHeader = target as (String, String) -> Unit
                val key = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as List<String>
                when {
                    key == "Content-Type" -> {}
                    key == "Content-Length" -> {}
                    // Keys in this set get one setter call per value.
                    key in dateHeaders -> values.forEach { setHeader(key, it) }
                    else -> setHeader(key, values.joinToString(separator = if (key == "Cookie") "; " else ","))
                }
            }
        }
    }
}

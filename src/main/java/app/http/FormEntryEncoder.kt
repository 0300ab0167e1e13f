package app.http

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * URL-encodes a single form entry key-value pair as `key=value`.
 */
class FormEntryEncoder : Function1<Map.Entry<String, String>, String> {
    override fun invoke(entry: Map.Entry<String, String>): String {
        // Key and value are encoded separately, and URLEncoder turns spaces into +.
        val utf8 = StandardCharsets.UTF_8.toString()
        return "${URLEncoder.encode(entry.key, utf8)}=${URLEncoder.encode(entry.value, utf8)}"
    }
}

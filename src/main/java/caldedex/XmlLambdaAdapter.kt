/*
 * A one-argument lambda whose behaviour depends on kind: 0 tests whether an XmlElement is named
 * "item", and any other value turns a map entry into a CacheEntry.
 */
package caldedex

import app.cache.CacheEntry
import keys.keyOf
import xmldom.XmlElement

internal class XmlLambdaAdapter(private val kind: Int) : (Any?) -> Any {
    override fun invoke(node: Any?): Any {
        return when (kind) {
            0 -> (node as XmlElement).nodeName == "item"
            else -> {
                val entry = node as Map.Entry<*, *>
                // The entry key must be a String, or the cast throws.
                CacheEntry(keyOf(entry.key as String), entry.value)
            }
        }
    }
}

/*
 * Writes one named text value as a single-entry JSON object. For example, key "gdz_platform" with
 * value "android" gives {"gdz_platform":"android"}.
 */
package ru.lanvirio.metrics.params

import com.google.gson.JsonObject
import ru.lanvirio.metrics.room.JsonItem

/** A parameter of an event: a key and its text value, written as {"key": "value"}. */
open class StringParam(val key: String, val value: String) : JsonItem {
    override fun toJson(): String = JsonObject().apply { addProperty(key, value) }.toString()
}

/*
 * Serialises an event and its parameters into the JSON object the events API receives.
 */
package ru.lanvirio.metrics.events

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import ru.lanvirio.metrics.room.JsonItem

/**
 * An event for the events API: its [name], its parameters (each a JsonItem, or a plain number or text) and the moment
 * it happened, written as {"event": name, "params": [...], "time": epoch seconds}.
 */
open class BaseEvent(val name: String, val params: List<Any?>) : JsonItem {
    /**
     * Taken when the event object is built, in whole seconds, so 12345678 ms becomes 12345.
     */
    val time: Long = System.currentTimeMillis() / 1000

    override fun toJson(): String = JsonObject().apply {
        addProperty("event", name)
        add("params", JsonArray().apply {
            params.forEach {
                // A JsonItem's output is parsed back so it nests as a JSON object rather than an
                // escaped string. Numbers stay numeric, and anything else, null included, becomes
                // text, so null is written as "null". For example, the platform param nests as
                // {"gdz_platform":"android"} inside params.
                add(when (it) {
                    is JsonItem -> JsonParser.parseString(it.toJson())
                    is Number -> JsonPrimitive(it)
                    else -> JsonPrimitive(it.toString())
                })
            }
        })
        addProperty("time", time)
    }.toString()
}

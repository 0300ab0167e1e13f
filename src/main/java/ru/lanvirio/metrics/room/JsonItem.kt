/*
 * The common contract that lets events, parameters and stored rows all be written as JSON.
 */
package ru.lanvirio.metrics.room

/** Something that writes itself as one JSON value. */
interface JsonItem {
    fun toJson(): String
}

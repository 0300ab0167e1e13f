/*
 * Contract for storing event entities, listing all of them and clearing them.
 */
package ru.lanvirio.metrics.room

interface EventStore {
    fun insert(event: EventEntity)

    fun getAll(): ArrayList<EventEntity>

    fun clear()
}

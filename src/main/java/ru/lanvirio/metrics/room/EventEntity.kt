/*
 * One row of the pending-events table. Its default id of 0 lets the insert assign the real id, and
 * toJson hands back the stored JSON unchanged.
 */
package ru.lanvirio.metrics.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An event waiting to be sent: its JSON as sent to the events API. */
@Entity(tableName = "events")
data class EventEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0, val event: String) : JsonItem {
    override fun toJson() = event
}

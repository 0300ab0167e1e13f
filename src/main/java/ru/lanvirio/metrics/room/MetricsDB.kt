/*
 * Declares the Room database that holds the single events table, and the DAO it hands out.
 */
package ru.lanvirio.metrics.room

import androidx.room.Database
import androidx.room.RoomDatabase

/** The events waiting to be sent (file "MetricsDB"). */
@Database(entities = [EventEntity::class], version = 1)
abstract class MetricsDB : RoomDatabase() {
    abstract fun metricsDao(): MetricsDao
}

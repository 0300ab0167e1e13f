/*
 * Declares the Room database over the cached topics and tasks tables and exposes their single DAO
 * under the TopicDao name.
 */
package ru.lanvirio.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.lanvirio.data.dao.room.TopicDao

/** The in-memory cache of books' contents (sections and tasks), built afresh with each process. */
@Database(entities = [TopicInMemoryRoom::class, TaskInMemoryRoom::class], version = 1)
abstract class TopicsCacheDb : RoomDatabase() {
    abstract fun getTopicDao(): TopicDao
}

package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached task of a section ([topicId] is the section's row id) in the in-memory TopicsCacheDb. */
@Entity(tableName = "tasks")
data class TaskInMemoryRoom(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val topicId: Int,
    val title: String?,
    val titleShort: String?,
    val description: String?,
    val youtubeVideoId: String?,
    val url: String?
)

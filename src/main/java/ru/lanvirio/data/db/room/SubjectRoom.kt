package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A subject as stored in the subjects table (also the shape of the book list's subjects). */
@Entity(tableName = "subjects")
data class SubjectRoom(@PrimaryKey val id: Int, val title: String?)

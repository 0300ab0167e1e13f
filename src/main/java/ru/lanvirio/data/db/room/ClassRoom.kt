package ru.lanvirio.data.db.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A school class as stored in the classes table. */
@Entity(tableName = "classes")
data class ClassRoom(@PrimaryKey val id: Int, val title: String?)

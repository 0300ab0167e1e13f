/*
 * Room row for one class, keyed by its numeric id.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The title is non-null, so its column is NOT NULL.
 */
@Entity(tableName = "classes")
data class ClassesEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("title")
    val title: String
)

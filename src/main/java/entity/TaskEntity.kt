package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Composite key: a task path is unique only within one book.
 */
@Entity(tableName = "tasks", primaryKeys = ["taskPath", "bookId"])
data class TaskEntity(
    @ColumnInfo("taskPath") val taskPath: String,
    @ColumnInfo("bookId") val bookId: Int
)

package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A favourite task: its page path is the key, with the book it belongs to.
 */
@Entity(tableName = "favourites_tasks", primaryKeys = ["task_path"])
data class TaskEntity(
    @ColumnInfo("task_path") val taskPath: String,
    @ColumnInfo("book_id") val bookId: Int
)

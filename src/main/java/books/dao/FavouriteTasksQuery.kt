/*
 * Reads the whole favourites_tasks table and turns each row into a TaskEntity built from task_path
 * and book_id. An empty table gives an empty list, and the prepared statement is closed in finally
 * however the read ends.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.TaskEntity

internal class FavouriteTasksQuery : Function1<SQLiteConnection, List<TaskEntity>> {
    override operator fun invoke(conn: SQLiteConnection): List<TaskEntity> {
        val stmt = conn.prepare(
            "\n            SELECT * FROM favourites_tasks\n        ",
        )
        try {
            val _cursorIndexOfTaskPath: Int =
                getColumnIndexOrThrow(stmt, "task_path")
            // Column positions are looked up by name, so the order of columns in the table does
            // not affect the mapping.
            val _cursorIndexOfBookId: Int = getColumnIndexOrThrow(stmt, "book_id")
            val _result: MutableList<TaskEntity> = mutableListOf()
            while (stmt.step()) {
                val _item: TaskEntity
                val _tmpTaskPath: String
                _tmpTaskPath = stmt.getText(_cursorIndexOfTaskPath)
                val _tmpBookId: Int
                _tmpBookId = stmt.getLong(_cursorIndexOfBookId).toInt()
                _item = TaskEntity(_tmpTaskPath, _tmpBookId)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }
}

/*
 * Reads every favourites_tasks row whose book_id equals the given id and maps each row to a
 * TaskEntity of task path and book id, in the order SQLite returns them. No matching rows give an
 * empty list, and the statement is closed in finally on every exit.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.TaskEntity

internal class FavouriteTasksByBookQuery(
    private val bookId: Int,
) : Function1<SQLiteConnection, List<TaskEntity>> {
    override operator fun invoke(conn: SQLiteConnection): List<TaskEntity> {
        val stmt = conn.prepare(
            "\n            SELECT * FROM favourites_tasks\n            WHERE book_id = ?\n        ",
        )
        try {
            var _argIndex: Int = 1
            stmt.bindLong(_argIndex, bookId.toLong())
            val _cursorIndexOfTaskPath: Int =
                getColumnIndexOrThrow(stmt, "task_path")
            val _cursorIndexOfBookId: Int = getColumnIndexOrThrow(stmt, "book_id")
            val _result: MutableList<TaskEntity> = mutableListOf()
            while (stmt.step()) {
                val _item: TaskEntity
                val _tmpTaskPath: String
                _tmpTaskPath = stmt.getText(_cursorIndexOfTaskPath)
                val _tmpBookId: Int
                // book_id is narrowed from Long to Int with toInt, so only its low 32 bits are
                // kept.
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

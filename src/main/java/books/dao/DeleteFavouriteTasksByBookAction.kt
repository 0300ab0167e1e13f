package books.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

internal class DeleteFavouriteTasksByBookAction(
    private val bookId: Int,
) : Function1<SQLiteConnection, Int> {
    /**
     * Returns the changed-rows count of this connection, read right after the delete on that same
     * connection.
     */
    override operator fun invoke(conn: SQLiteConnection): Int {
        val stmt = conn.prepare(
            "\n            DELETE FROM favourites_tasks\n            WHERE book_id = ?\n        ",
        )
        try {
            var _argIndex: Int = 1
            stmt.bindLong(_argIndex, bookId.toLong())
            stmt.step()
            return getTotalChangedRows(conn)
        } finally {
            stmt.close()
        }
    }
}

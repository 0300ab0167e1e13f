package books.dao

import B0.ChangesCounter
import U2.SQLiteConnection

internal class DeleteFavouriteTasksByBookAction(
    private val bookId: Int,
) : Function1<SQLiteConnection, Int> {
    /**
     * Returns ChangesCounter.count for this connection, read right after the delete on that same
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
            return ChangesCounter.count(conn)
        } finally {
            stmt.close()
        }
    }
}

/*
 * Sets upload_state on the books row whose id matches bookId. If no row has that id, the update
 * changes nothing and no error is raised.
 */
package books.dao

import androidx.sqlite.SQLiteConnection

internal class UpdateBookUploadStateAction(
    private val uploadState: String,
    private val bookId: Int,
) : Function1<SQLiteConnection, Unit> {
    override operator fun invoke(conn: SQLiteConnection) {
        val stmt = conn.prepare(
            "\n            UPDATE books\n            SET upload_state = ?\n            WHERE id = ?\n    "
        )

        try {
            stmt.bindText(1, uploadState)
            stmt.bindLong(2, bookId.toLong())
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

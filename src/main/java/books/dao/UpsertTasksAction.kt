/*
 * Inserts each book through the DAO's insert adapter. When an insert fails with a uniqueness
 * error, it updates that book through the update adapter instead, so existing rows are
 * overwritten.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import android.database.SQLException
import entity.BooksEntity

internal class UpsertTasksAction(
    private val dao: BooksDaoImpl,
    private val books: ArrayList<BooksEntity>,
) : Function1<SQLiteConnection, Unit> {
    override operator fun invoke(conn: SQLiteConnection) {
        for (book in books) {
            try {
                dao.adapters.insertAdapter.insert(conn, book)
            } catch (e: SQLException) {
                val message = e.message
                // A conflict is recognised only from the exception message text. A null message,
                // or one without these markers, is rethrown and stops the loop.
                val isUniqueViolation = message != null &&
                        (message.contains("unique", ignoreCase = true) ||
                                message.contains("2067", ignoreCase = false) ||
                                message.contains("1555", ignoreCase = false))

                if (isUniqueViolation) {
                    dao.adapters.updateAdapter.handle(conn, book)
                } else {
                    throw e
                }
            }
        }
        return
    }
}

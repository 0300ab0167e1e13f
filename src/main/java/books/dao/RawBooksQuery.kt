/*
 * Prepares the given SQL, lets the args callback bind its parameters, then reads each row through
 * the DAO's readBooksEntity into a list. The statement is closed in finally even if binding or
 * reading throws.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import entity.BooksEntity

internal class RawBooksQuery(
    private val sql: String,
    private val args: (androidx.sqlite.SQLiteStatement) -> Unit,

    private val dao: BooksDaoImpl,
) : Function1<SQLiteConnection, List<BooksEntity>> {
    override operator fun invoke(conn: SQLiteConnection): List<BooksEntity> {
        val stmt = conn.prepare(sql)
        try {
            args(stmt)
            val result = mutableListOf<BooksEntity>()
            while (stmt.step()) {
                val item = dao.readBooksEntity(stmt)
                result.add(item)
            }
            return result
        } finally {
            stmt.close()
        }
    }
}

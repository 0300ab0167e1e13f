package books.dao

import K2.StatementBinder
import U2.SQLiteConnection
import entity.BooksEntity

/**
 * The caller supplies both the SQL and its bindings. Each row is mapped by dao.readBooksEntity, so
 * the SELECT must return the columns that reader expects.
 */
internal class RawBooksQuery(
    private val sql: String,
    private val args: StatementBinder,

    private val dao: BooksDaoImpl,
) : Function1<SQLiteConnection, List<BooksEntity>> {
    override operator fun invoke(conn: SQLiteConnection): List<BooksEntity> {
        val stmt = conn.prepare(sql)
        try {
            args.bind(stmt)
            val result = mutableListOf<BooksEntity>()
            while (stmt.step()) {
                val item = dao.readBooksEntity(stmt)
                result.add(item)
            }
            return result
        } finally {
            // The statement is closed even when binding or mapping throws.
            stmt.close()
        }
    }
}

/*
 * Wraps one of two behaviours behind an (Any?) -> Any? function: a books query run over a
 * connection, or a boolean switch between two actions that take no arguments.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import entity.BooksEntity
import queries.QueryBlock

// kind 0 runs a bound books query, kind 1 picks one of two actions by a boolean.
internal class QueryAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    constructor(onTrue: () -> Any?, onFalse: () -> Any?) : this(1, onTrue, onFalse)

    @Suppress("UNUSED_PARAMETER")
    constructor(sql: String, query: QueryBlock, dao: BooksDao_Impl) : this(0, sql, query)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val sql=first as String
                val query=second as QueryBlock
                val _connection=input as SQLiteConnection
                val _stmt=_connection.prepare(sql)
                try {
                    // The QueryBlock runs on the prepared statement before the first step, so its
                    // bindings are in place when rows are read. The statement is closed in
                    // finally.
                    query.block.invoke(_stmt)
                    val _result=ArrayList<BooksEntity>()
                    while (_stmt.step()) {
                        val _item:BooksEntity=BooksDao_Impl.rowToBook(_stmt)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // The input must be a Boolean. true runs onTrue and false runs onFalse, and either
                // result is dropped in favour of Unit.
                val onTrue=first as () -> Any?
                val onFalse=second as () -> Any?
                if (input as Boolean) {
                    onTrue.invoke()
                } else {
                    onFalse.invoke()
                }
                Unit
            }
        }
    }
}

package app.book.favourites

import androidx.sqlite.SQLiteStatement

class PairBinder(
    val first: Int?,
    val second: Int?,
) : (SQLiteStatement) -> Unit {
    /**
     * Indices start at 1 and are packed: if first is null, second binds at 1.
     */
    override fun invoke(stmt: SQLiteStatement) {
        var index = 1
        if (first != null) stmt.bindLong(index++, first.toLong())
        // The grade may be anywhere in the book's comma list, so it is matched with wildcards.
        if (second != null) stmt.bindText(index++, "%,$second,%")
    }
}

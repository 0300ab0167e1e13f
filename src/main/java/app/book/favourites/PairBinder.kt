package app.book.favourites

import U2.d_2

class PairBinder(
    val first: Int?,
    val second: Int?,
) : (d_2) -> Unit {
    /**
     * Indices start at 1 and are packed: if first is null, second binds at 1.
     */
    override fun invoke(stmt: d_2) {
        var index = 1
        if (first != null) stmt.c(index++, first)
        if (second != null) stmt.N(index++, ",$second,")
    }
}

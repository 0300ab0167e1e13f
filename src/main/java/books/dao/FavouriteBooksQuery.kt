/*
 * Reads every row of favourites_books into a list of FavouriteBookEntity, each holding only the
 * book_id. The other branch copies a PricingScreenState with isLoading true. Each branch casts its
 * input first, so a wrong input type throws ClassCastException.
 */
package books.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.premium.PricingScreenState
import entity.FavouriteBookEntity

// kind 0 reads all favourite books, any other kind flags the pricing screen state.
internal class FavouriteBooksQuery(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val _connection=input as SQLiteConnection
                val _stmt=_connection.prepare("""
            SELECT * FROM favourites_books
        """)
                try {
                    // book_id is looked up once. The list stays empty when there are no
                    // favourites, and finally closes the statement even if a read throws.
                    val _columnIndexOfBookId=getColumnIndexOrThrow(_stmt,"book_id")
                    val _result=ArrayList<FavouriteBookEntity>()
                    while (_stmt.step()) {
                        val _item: FavouriteBookEntity
                        val _tmpBookId: Int
                        _tmpBookId=_stmt.getLong(_columnIndexOfBookId).toInt()
                        _item=FavouriteBookEntity(_tmpBookId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> (input as PricingScreenState).copy(isLoading = true)
        }
    }
}

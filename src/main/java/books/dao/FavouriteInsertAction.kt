/*
 * Inserts one favourite through the DAO's insertHelper on the connection it receives. It returns
 * Unit to fit the (Any?) -> Any? shape.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import entity.FavouriteBookEntity

internal class FavouriteInsertAction(
    val dao: FavouritesDaoImpl,
    val favourite: FavouriteBookEntity,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val _connection=input as SQLiteConnection
        dao.insertHelper.insert(_connection, favourite)
        return Unit
    }
}

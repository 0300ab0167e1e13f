/*
 * Dispatches on kind. Kind 0 updates one FavouriteBookEntity on the given SQLiteConnection through
 * the DAO's updateHelper. Other kinds run an action and then a callback on the same Scope.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import callbacks.ReceiverCallback
import entity.FavouriteBookEntity
import scopes.Scope

// kind 0 updates a favourite through the DAO, any other kind runs both callbacks on a scope.
public class DaoTransactionLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val dao=first as FavouritesDaoImpl
                val favourite=second as FavouriteBookEntity
                val _connection=input as SQLiteConnection
                dao.updateHelper.update(_connection, favourite)
                Unit
            }
            else -> {
                val action=first as (Scope) -> Any?
                val callback=second as ReceiverCallback
                val scope=input as Scope
                // The action runs before the callback. Both results are discarded, and Unit is
                // returned.
                action.invoke(scope)
                callback.invoke(scope)
                Unit
            }
        }
    }
}

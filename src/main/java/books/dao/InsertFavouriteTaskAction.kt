/*
 * Inserts one task through the DAO's insert adapter on the connection passed in.
 */
package books.dao

import androidx.sqlite.SQLiteConnection
import entity.TaskEntity

internal class InsertFavouriteTaskAction(
    private val dao: FavouriteTasksDaoImpl,
    private val task: TaskEntity,
) : Function1<SQLiteConnection, Unit> {
    override operator fun invoke(conn: SQLiteConnection) {
        dao.insertAdapter.insert(conn, task)
    }
}

/*
 * Fetches the favourite tasks DAO from the database once, when the object is constructed.
 */
package taskdata

import books.dao.FavouriteTasksDao
import ru.lorvolor.gdz.core.database.GdzDatabase

/** The favourite tasks table of the app's database. */
class TaskDataSource(database: GdzDatabase) {
    val dao: FavouriteTasksDao = database.favouriteTasksDao()
}

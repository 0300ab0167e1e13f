/*
 * Implements FavouriteTasksDao for the favourites_tasks table. Writes go through performSuspending
 * inside a transaction, either through the insert adapter or a prepared DELETE. observeAll and
 * observeByBookId use createFlow with that table name, so their queries run again and emit a fresh
 * list whenever the table changes.
 */
package books.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.TaskEntity

internal class FavouriteTasksDaoImpl(
    val database: RoomDatabase,
) : FavouriteTasksDao {
    val insertAdapter = object : EntityInsertAdapter<TaskEntity>() {
        // OR REPLACE means that inserting a task which conflicts with an existing row on a unique
        // constraint removes the old row and keeps the new one instead of failing.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `favourites_tasks` (`task_path`,`book_id`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
            statement.bindText(1, entity.taskPath)
            statement.bindLong(2, entity.bookId.toLong())
        }
    }

    public override suspend fun insertTask(task: TaskEntity) {
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            block = InsertFavouriteTaskAction(this, task),
        )
    }

    public override suspend fun deleteByTaskPath(taskPath: String) {
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
        ) { conn ->
            val stmt = conn.prepare(
                "\n            DELETE FROM favourites_tasks\n            WHERE task_path = ?\n        ",
            )
            try {
                // Deletes every row with this exact task path. A path that matches nothing changes
                // no rows and raises no error.
                stmt.bindText(1, taskPath)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    public override fun observeAll(): Flow<List<TaskEntity>> = createFlow(
        db = database,
        inTransaction = false,
        tableNames = arrayOf("favourites_tasks"),
        block = FavouriteTasksQuery(),
    )

    public override fun observeByBookId(bookId: Int): Flow<List<TaskEntity>> = createFlow(
        db = database,
        inTransaction = false,
        tableNames = arrayOf("favourites_tasks"),
        block = FavouriteTasksByBookQuery(bookId),
    )

    /**
     * Returns how many rows the delete removed, so 0 means the book had no favourite tasks.
     */
    public override suspend fun deleteByBookId(bookId: Int): Int = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        block = DeleteFavouriteTasksByBookAction(bookId),
    )
}

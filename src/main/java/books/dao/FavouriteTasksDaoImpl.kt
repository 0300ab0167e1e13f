package books.dao

import A0.InsertAdapter
import K2.AppDatabase
import M2.BookResult
import M2.FlowUtil.createFlow
import Q2.CoroutineRoom.performSuspending
import U2.SQLiteStatement
import entity.TaskEntity

internal class FavouriteTasksDaoImpl(
    val database: AppDatabase,
) : FavouriteTasksDao {
    /**
     * OR REPLACE makes a conflicting row be replaced rather than fail, so saving the same task
     * twice is allowed.
     */
    val insertAdapter = object : InsertAdapter<TaskEntity>(5) {
        protected override val query: String
            get() = "INSERT OR REPLACE INTO `favourites_tasks` (`task_path`,`book_id`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
            statement.bindText(1, entity.taskPath)
            statement.bindLong(2, entity.bookId.toLong())
        }
    }

    public override suspend fun insertTask(task: TaskEntity) {
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            callable = InsertFavouriteTaskAction(this, task),
        )
    }

    /**
     * Kind 0 selects the delete-by-path branch of FavouriteTaskPathAction.
     */
    public override suspend fun deleteByTaskPath(taskPath: String) {
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            callable = FavouriteTaskPathAction(taskPath, 0),
        )
    }

    /**
     * favourites_tasks is the only table given to createFlow, matching the one table the query
     * reads.
     */
    public override fun observeAll(): BookResult<List<TaskEntity>> = createFlow(
        db = database,
        tableNames = arrayOf("favourites_tasks"),
        callable = FavouriteTasksQuery(),
    )

    /**
     * Each call builds its own flow bound to this bookId. The result may be empty.
     */
    public override fun observeByBookId(bookId: Int): BookResult<List<TaskEntity>> = createFlow(
        db = database,
        tableNames = arrayOf("favourites_tasks"),
        callable = FavouriteTasksByBookQuery(bookId),
    )

    /**
     * Returns the count reported after the delete. With no favourites for the book, no rows are
     * removed.
     */
    public override suspend fun deleteByBookId(bookId: Int): Int = performSuspending(
        db = database,
        isReadOnly = false,
        inTransaction = true,
        callable = DeleteFavouriteTasksByBookAction(bookId),
    )
}

/*
 * Keeps favourite tasks in the local database behind the TaskRepository interface. The three
 * writes (add, remove, syncBooks) each run inside withOperationId with the logger, a label and
 * String attributes. The two observe methods return the DAO's flows as they are, so reads are
 * never logged.
 */
package taskrepository

import app.operation.withOperationId
import app.tasks.TaskRepository
import entity.TaskEntity
import kotlinx.coroutines.flow.Flow
import logging.Logger
import taskdata.TaskDataSource

class TaskRepositoryImpl(
    private val logger: Logger,
    private val database: TaskDataSource,
) : TaskRepository {
    /**
     * The book id is turned into text because the attribute map holds only Strings. The entity is
     * built from the path and that id.
     */
    override suspend fun add(bookId: Int, path: String) =
        withOperationId(logger, "Add task to favourites", mapOf("book_id" to "$bookId", "task_path" to path)) {
            database.dao.insertTask(TaskEntity(path, bookId))
        }

    override suspend fun remove(path: String) =
        withOperationId(logger, "Remove task from favourites", mapOf("task_path" to path)) {
            database.dao.deleteByTaskPath(path)
        }

    override fun observeAll(): Flow<List<TaskEntity>> = database.dao.observeAll()

    override fun observeByBookId(bookId: Int): Flow<List<TaskEntity>> = database.dao.observeByBookId(bookId)

    override suspend fun syncBooks(bookId: Int): Int =
        withOperationId(logger, "Remove the favourite tasks of a book", mapOf("book_id" to "$bookId")) {
            database.dao.deleteByBookId(bookId)
        }
}

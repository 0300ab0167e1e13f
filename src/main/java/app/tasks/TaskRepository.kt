/*
 * Declares favourite-task storage: suspending writes, flows that emit again on every change, and a
 * per-book cleanup that returns a count.
 */
package app.tasks

import entity.TaskEntity
import kotlinx.coroutines.flow.Flow

/**
 * The favourite tasks, kept in the local database by their page path and book.
 */
interface TaskRepository {
    suspend fun add(bookId: Int, path: String)

    /**
     * remove takes only the path, with no book id, unlike add.
     */
    suspend fun remove(path: String)

    /** Every favourite task, again on every change. */
    fun observeAll(): Flow<List<TaskEntity>>

    /** The favourite tasks of a book, again on every change. */
    fun observeByBookId(bookId: Int): Flow<List<TaskEntity>>

    /** Removes the book's favourite tasks (when the book itself stops being a favourite); how many were removed. */
    suspend fun syncBooks(bookId: Int): Int
}

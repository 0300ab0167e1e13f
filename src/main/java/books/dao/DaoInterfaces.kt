/*
 * Declares the database access interfaces for books, favourites, catalogue lists and queued
 * analytics events. Favourites are read as Flows that emit the full current list again on each
 * change, which is why DefaultFavouritesManager takes first() to get a one-off count. Most
 * catalogue and event reads are one-shot suspend calls.
 */
package books.dao

import androidx.room.RoomRawQuery
import entity.BookId
import entity.BooksEntity
import entity.ClassesEntity
import entity.MetricsEventEntity
import entity.SubjectEntity
import entity.TaskEntity
import kotlinx.coroutines.flow.Flow

/** The books table (GdzDatabase.bookApi()). */
interface BookApi {
    /** The book with this id, again on every change of the table. */
    fun getBook(id: Int): Flow<BooksEntity>
    suspend fun getBooks(ids: List<Int>): List<BooksEntity>
    /** The books marked as favourites (favourites_books), highest priority first. */
    suspend fun getFavourites(): List<BooksEntity>
    /** The 50 books of highest priority. */
    suspend fun getTopBooks(): List<BooksEntity>
    /** True when the books table is empty. */
    suspend fun isEmptyBooks(): Boolean
    suspend fun updateUploadingState(id: Int, uploadState: String)
    /** Inserts each book, or updates it when its id is already stored. */
    suspend fun insertBooks(books: List<BooksEntity>)
    /** A raw SELECT over books, again on every change of the table. */
    fun query(query: RoomRawQuery): Flow<List<BooksEntity>>
}

/** The favourite books (favourites_books; GdzDatabase.bookDao()). */
interface BookDao {
    /**
     * Each emission is the whole list of favourite book ids, so its size is the number of
     * favourite books.
     */
    fun observeFavouriteIds(): Flow<List<BookId>>
    suspend fun insert(bookId: BookId)
    suspend fun delete(bookId: BookId)
}

/** The favourite tasks (favourites_tasks; GdzDatabase.favouriteTasksDao()). */
interface FavouriteTasksDao {
    suspend fun insertTask(task: TaskEntity)
    suspend fun deleteByTaskPath(taskPath: String)
    /**
     * Every favourite task across all books; its size is added to the book count for the
     * favourites limit.
     */
    fun observeAll(): Flow<List<TaskEntity>>
    fun observeByBookId(bookId: Int): Flow<List<TaskEntity>>
    /** Removes the book's favourite tasks; the number removed. */
    suspend fun deleteByBookId(bookId: Int): Int
}

/** Grades and subjects of the catalogue (classes, subjects; GdzDatabase.taskDao()). */
interface SubjectsClassesDao {
    suspend fun getGrades(): List<ClassesEntity>
    suspend fun getSubjects(): List<SubjectEntity>
    suspend fun insertClasses(classes: List<ClassesEntity>)
    suspend fun insertSubjects(subjects: List<SubjectEntity>)
}

/** Analytics events waiting to be sent (MetricsDatabase.eventDao()). */
interface EventDao {
    suspend fun insertEvent(event: MetricsEventEntity)
    /**
     * Returns one list per call, not a stream; rows added later need another call.
     */
    suspend fun observeEvents(): List<MetricsEventEntity>
    suspend fun clearEvents()
}

/*
 * Exercises the Room databases GdzDatabase and MetricsDatabase under Robolectric with named files
 * rather than in-memory ones. That lets the second open in the books test read what the first one
 * wrote. Each test builds its database, runs DAO calls inside runBlocking and closes it, and Koin
 * is stopped after each test.
 */
package ru.lorvolor.gdz.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import entity.BookId
import entity.BooksEntity
import entity.MetricsEventEntity
import entity.TaskEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-kept Room code: gdz_db (schema v9) and gdz_metrics open, validate and answer their queries. */
@RunWith(RobolectricTestRunner::class)
class GdzDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a BooksEntity in which only the id, the titles, the path "/b/<id>" and the priority
     * vary; every other column gets a fixed value.
     */
    private fun book(id: Int, title: String, priority: Int) = BooksEntity(
        id, "ru", 1, title, title, "", "2023", "", "", "", "", "grid", "/b/$id", 0, "0", "7", "", "", "",
        false, "", "", "", "", "", 7, 7, priority, false, "{\"type\":\"idle\"}",
    )

    @Test
    fun booksAreUpsertedAndFavouritesJoinThem(): Unit = runBlocking {
        val db = Room.databaseBuilder(context, GdzDatabase::class.java, "gdz_db").build()
        val books = db.bookApi()
        assertTrue(books.isEmptyBooks())
        books.insertBooks(listOf(book(1, "Алгебра", 10), book(2, "Геометрия", 20)))
        // A second sync with a changed title updates the row instead of failing on the key.
        books.insertBooks(listOf(book(1, "Алгебра 7", 10)))
        assertFalse(books.isEmptyBooks())
        // The two rows come back with priority 20 before 10. Book 1 appears once, with its new
        // title.
        assertEquals(listOf("Геометрия", "Алгебра 7"), books.getTopBooks().map { it.title })
        db.bookDao().insert(BookId(1))
        assertEquals(listOf(1), books.getFavourites().map { it.id })
        // The flow reports the same favourite; first() takes its current emission.
        assertEquals(listOf(1), db.bookDao().observeFavouriteIds().first().map { it.id })
        db.bookDao().delete(BookId(1))
        assertTrue(books.getFavourites().isEmpty())
        db.favouriteTasksDao().insertTask(TaskEntity("/b/2/task-1", 2))
        // deleteByBookId returns the number of rows removed, here the one task stored for book 2.
        assertEquals(1, db.favouriteTasksDao().deleteByBookId(2))
        db.close()
        // Reopening the file checks the stored schema against the one the code expects.
        Room.databaseBuilder(context, GdzDatabase::class.java, "gdz_db").build().apply { assertEquals(2, bookApi().getBooks(listOf(1, 2)).size); close() }
    }

    @Test
    fun metricsKeepEventsUntilCleared(): Unit = runBlocking {
        val db = Room.databaseBuilder(context, MetricsDatabase::class.java, "gdz_metrics").build()
        val dao = db.eventDao()
        // Both events are given id 0, yet both are kept and read back in insertion order.
        dao.insertEvent(MetricsEventEntity(0, "{\"type\":\"a\"}"))
        dao.insertEvent(MetricsEventEntity(0, "{\"type\":\"b\"}"))
        assertEquals(listOf("{\"type\":\"a\"}", "{\"type\":\"b\"}"), dao.observeEvents().map { it.jsonString })
        dao.clearEvents()
        assertTrue(dao.observeEvents().isEmpty())
        db.close()
    }
}

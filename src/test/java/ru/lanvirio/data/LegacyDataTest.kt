/*
 * Runs the data layer against a BackendServer started for each test under Robolectric, with every
 * Retrofit service built on Hosts.url of its host after setUp has pointed Hosts.base at the
 * server's URL. The first test takes the full book list through GdzApi, stores books, classes and
 * subjects through their managers in a GdzDb, and reads them back. The second test checks the ETag
 * answer of ApiRepositoryImpl, replacement on save, removing a download, sending metrics and the
 * name shown for a comment. tearDown undoes setUp in reverse order: Koin, then the database, the
 * server and Hosts.base.
 */
package ru.lanvirio.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import config.Hosts
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.alnevan.api.AlnevanApi
import ru.alnevan.api.request.ConfirmByPasswordRequest
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.data.api.AlnevanDataSource
import ru.lanvirio.data.api.ApiRepositoryImpl
import ru.lanvirio.data.api.GdzApi
import ru.lanvirio.data.dao.BookManager
import ru.lanvirio.data.dao.ClassManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.data.dao.SubjectManager
import ru.lanvirio.data.db.room.GdzDb
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.api.MetricsService
import ru.lanvirio.metrics.events.AppLaunchEvent
import ru.lanvirio.metrics.room.MetricsDB
import ru.lanvirio.ui.common.DbMigrations

/** The older version's data layer against the stand-in back end: the book list into GdzDb and back, and its rules. */
@RunWith(RobolectricTestRunner::class)
class LegacyDataTest {
    private lateinit var server: BackendServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: GdzDb

    @Before
    fun setUp() {
        // The server starts first because Hosts.base takes its URL, and every service built later
        // resolves its host through Hosts.base.
        server = BackendServer.start()
        Hosts.base = server.url
        // As ru.lanvirio.di.AppModule builds them.
        db = Room.databaseBuilder(context, GdzDb::class.java, "GDZDB").addMigrations(DbMigrations.migration_1_4).build()
    }

    @After
    fun tearDown() {
        // stopKoin clears any global Koin context, so the next test does not start with one left
        // over.
        stopKoin()
        db.close()
        server.stop()
        // Hosts.base is global state; clearing it keeps later tests from reaching a server that
        // has already stopped.
        Hosts.base = null
    }

    /**
     * Each call builds a new client whose base URL comes from Hosts.url, with Gson decoding bodies
     * and RxJava2 call adapters letting services return Rx types.
     */
    private fun retrofit(host: String) = Retrofit.Builder()
        .baseUrl(Hosts.url(host))
        .client(OkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Lazy, so the service is built on first use inside a test, after setUp has set Hosts.base; a
     * plain field would be built before setUp runs.
     */
    private val service by lazy { retrofit("https://homework.example/").create(GdzApiService::class.java) }

    @Test
    fun fetchesTheBookListAndStoresIt(): Unit = runBlocking {
        // The questions source goes into GdzApi beside the book service, with the default author
        // name as its second argument; the second test checks the same name.
        val questions = AlnevanDataSource(retrofit("https://questions.example/").create(AlnevanApi::class.java), "Гость")
        val respond = GdzApi(service, questions).fetchAll()
        assertFalse(respond.isEmpty())

        val books = BookManager(db.getBookDao(), File(context.filesDir, "covers").path)
        // The !! calls assume the full list carries books, classes and subjects; a missing part
        // fails the test with a NullPointerException.
        books.saveBooks(respond.books!!)
        ClassManager(db.getClassDao()).saveClasses(respond.classes!!)
        SubjectManager(db.getSubjectDao()).saveSubjects(respond.subjects!!)

        // The back end's list holds four books, read back with ids 1 to 4.
        assertEquals(listOf(1, 2, 3, 4), books.getBooks().map { it.id })
        // getBook returns an Rx single; subscribeOn(io) with blockingGet runs the Room query off
        // the test's main thread, where Room refuses to query.
        val algebra = books.getBook(1).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("Алгебра 7 класс", algebra.title)
        assertEquals("Иванов А.А., Петрова Б.Б.", algebra.authors)
        // classes holds the grade as text while minClass and maxClass are numbers, so a book for
        // grade 7 only spans 7 to 7; subject_id 1 is the subject read two lines below.
        assertEquals(listOf("7", 7, 7, 1), listOf(algebra.classes, algebra.minClass, algebra.maxClass, algebra.subject_id))
        // Class ids come back in the same order the response listed them.
        assertEquals(respond.classes!!.map { it.id }, db.getClassDao().getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.id })
        assertEquals("Алгебра", SubjectManager(db.getSubjectDao()).get(1).subscribeOn(Schedulers.io()).blockingGet().title)
    }

    @Test
    fun rulesOfTheDataLayer(): Unit = runBlocking {
        // The book list is asked for with the last ETag: an unchanged list answers null.
        val source = ApiRepositoryImpl(service, context.getSharedPreferences("gdz-pref", Context.MODE_PRIVATE), Schedulers.trampoline(), Schedulers.trampoline())
        // The trampoline schedulers run each step on the calling thread, so the calls return at
        // once. This first call has no ETag yet and gets the full list.
        val first = source.getFullBookList()!!
        // The second call sends the ETag from the first answer, and the unchanged list comes back
        // as null.
        assertNull(source.getFullBookList())

        // Saving the list replaces what was stored.
        val books = BookManager(db.getBookDao(), File(context.filesDir, "covers").path)
        books.saveBooks(first.books!!)
        // Saving only the first two books after all four leaves ids 1 and 2, not four rows.
        books.saveBooks(first.books!!.take(2))
        assertEquals(listOf(1, 2), books.getBooks().map { it.id })

        // Forgetting a saved book removes its unpacked files too.
        val downloads = DownloadManager(db.getDownloadsDao(), db.getCoverDao(), context.filesDir.path)
        // DownloadManager got filesDir as its root, so a file under filesDir/2 stands for the
        // unpacked pages of book 2.
        File(context.filesDir, "2/page.png").apply { parentFile!!.mkdirs(); writeText("x") }
        downloads.markDownloaded(2).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(2), downloads.getDownloads().map { it.id })
        // deleteDownload drops the row and also removes the directory named after the book id, as
        // the next two checks show.
        downloads.deleteDownload(2)
        assertTrue(downloads.getDownloads().isEmpty())
        assertFalse(File(context.filesDir, "2").exists())

        // Stored events are sent once, then dropped.
        val metrics = Room.databaseBuilder(context, MetricsDB::class.java, "MetricsDB").build()
        // The metrics service uses the scalars converter instead of Gson, and its base URL also
        // goes through Hosts.url.
        val api = Retrofit.Builder().baseUrl(Hosts.url("https://metrics.example/")).addConverterFactory(ScalarsConverterFactory.create())
            .client(OkHttpClient()).build().create(MetricsService::class.java)
        val events = EventsManager(metrics.metricsDao(), api, context.getSharedPreferences("metrics", Context.MODE_PRIVATE))
        events.logEvent(AppLaunchEvent())
        // sendAll reports true once the server has taken the events; after that the store is empty
        // and the server has recorded exactly one event.
        assertTrue(events.sendAll())
        assertTrue(events.getEvents().isEmpty())
        // toString on a JSON string value keeps its quotes, so they are trimmed before comparing
        // with the event name.
        assertEquals("app_launch", (server.events.single() as kotlinx.serialization.json.JsonObject)["event"].toString().trim('"'))
        metrics.close()

        // A comment whose author has no name is shown under the default commentator.
        val alnevan = retrofit("https://questions.example/").create(AlnevanApi::class.java)
        // A token from the password login is needed by every questions call below.
        val token = alnevan.confirmByPassword(ConfirmByPasswordRequest("+79990000000", "secret")).body()!!.token!!
        val questions = AlnevanDataSource(alnevan, "Гость")
        // The second part of the returned pair is the HTTP status code of the request.
        val (question, code) = questions.sendQuestion(token, 1, 7, "Как решить №5?", emptyList())!!
        assertEquals(200, code)
        questions.sendComment(token, question!!.id, "Спасибо", emptyList())
        // The second part of the info pair is the comment list; its one comment shows the default
        // name given to AlnevanDataSource.
        assertEquals(listOf("Гость"), questions.getQuestionInfo(question.id, token)!!.second.map { it.name })
    }
}

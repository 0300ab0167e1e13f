package ru.lanvirio.list

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gdz_ru.R
import config.Hosts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lanvirio.GdzApplication
import ru.lanvirio.data.api.GdzApi
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.activities.HostActivity

/**
 * The older book list as HostActivity shows it at start, over the catalogue the start stores in GdzDb (fetched here
 * from the stand-in back end the way the start fetches it): search, the grade picker and opening a book.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class OlderBookListTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun listsSearchesFiltersByGradeAndOpensABook() {
        storeCatalogue(app)
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        waitFor("the catalogue") { titles(host).size == 4 }
        assertEquals(listOf("Алгебра 7 класс", "Алгебра 8 класс", "Русский язык 7 класс", "Русский язык. Рабочая тетрадь"), titles(host))

        host.findViewById<EditText>(R.id.etSearch)!!.setText("уравнения")
        waitFor("the search") { titles(host) == listOf("Алгебра 7 класс", "Алгебра 8 класс") }

        // The grade picker clears the search; picking grade 8 leaves its books.
        host.findViewById<View>(R.id.flGradeFilter)!!.performClick()
        waitFor("the grade picker") { rowsOf(host, ru.lanvirio.R.id.grade_list).any { text(it, ru.lanvirio.R.id.check_text) == "8 класс" } }
        rowsOf(host, ru.lanvirio.R.id.grade_list).first { text(it, ru.lanvirio.R.id.check_text) == "8 класс" }.performClick()
        waitFor("grade 8") { titles(host) == listOf("Алгебра 8 класс", "Русский язык. Рабочая тетрадь") }
        assertEquals("8", host.findViewById<TextView>(R.id.tvGrade)!!.text.toString())

        rowsOf(host, R.id.rvBooks).first().findViewById<View>(R.id.mainView)!!.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals("ru.lanvirio.ui.activities.redesign.ShowActivity", opened.component!!.className)
        assertEquals(listOf(2, 2, "listFragment"), listOf(opened.getIntExtra(host.getString(R.string.intentCode_BookAct), 0),
            opened.getIntExtra("book_id", 0), opened.getStringExtra("caller_code")))
    }

    @Test
    fun aGradePickedAfterTheScreenIsRecreatedStillFilters() {
        storeCatalogue(app)
        val screen = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        waitFor("the catalogue") { titles(screen.get()).size == 4 }
        screen.get().findViewById<View>(R.id.flGradeFilter)!!.performClick()
        waitFor("the grade picker") { rowsOf(screen.get(), ru.lanvirio.R.id.grade_list).isNotEmpty() }

        // A rotation: the system brings the picker back without the listener it was given.
        val host = screen.recreate().get()
        waitFor("the grade picker again") { rowsOf(host, ru.lanvirio.R.id.grade_list).any { text(it, ru.lanvirio.R.id.check_text) == "8 класс" } }
        rowsOf(host, ru.lanvirio.R.id.grade_list).first { text(it, ru.lanvirio.R.id.check_text) == "8 класс" }.performClick()
        waitFor("grade 8") { titles(host) == listOf("Алгебра 8 класс", "Русский язык. Рабочая тетрадь") }
    }

    companion object {
        /** The catalogue as the start stores it: books, classes and subjects from the back end's full book list. */
        fun storeCatalogue(app: Application) = runBlocking {
            val component = GdzApplication.appComponent(app) as AppComponent2
            val respond = GdzApi(component.gdzApiService.get(), component.provideApi()).fetchAll()
            component.contentDao.get().saveBooks(respond.books!!)
            component.settingsProvider.get().saveClasses(respond.classes!!)
            component.progressStore.get().saveSubjects(respond.subjects!!)
        }

        /** The screen works on the main looper and on Room's threads. */
        fun waitFor(what: String, done: () -> Boolean) {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                if (done()) return
                Thread.sleep(50)
            }
            throw AssertionError("no $what")
        }

        /** The rows a list of the screen or of its open dialog shows. */
        fun rowsOf(host: HostActivity, list: Int): List<View> {
            val dialogs = host.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            val views = listOfNotNull(host.findViewById<View>(list), dialogs.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(list) })
            return views.first().let { (it as RecyclerView).run { (0 until childCount).map { i -> getChildAt(i) } } }
        }

        fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

        fun titles(host: HostActivity) = rowsOf(host, R.id.rvBooks).map { text(it, R.id.tv_book_title) }
    }
}

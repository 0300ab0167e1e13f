/*
 * Tests BooksListAdapter on its own and the voice search of HostActivity. The adapter is built
 * from the component's providers with listeners that do nothing and with the subscription flag
 * read when it is built, so a new adapter is needed after the flag changes. The voice test taps
 * the microphone button, answers the recorded permission request with a refusal, and checks that
 * the search stays usable.
 */
package ru.lanvirio.list

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.gdz_ru.R
import com.yandex.mobile.ads.nativeads.NativeContentAdView
import config.Hosts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvirio.GdzApplication
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.list.OlderBookListTest.Companion.storeCatalogue
import ru.lanvirio.list.OlderBookListTest.Companion.waitFor
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.adapters.BooksListAdapter
import ru.lanvirio.ui.fragments.redesign.BooksListFragment

/** The older lists' rules: where the older list puts its ads, and voice search without the microphone permission. */
@RunWith(RobolectricTestRunner::class)
class OlderListRulesTest {
    /**
     * Set at construction, so the component's services reach this server.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    private fun host() = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()

    /**
     * The adapter requires these listeners; nothing in these tests opens a menu.
     */
    private val menu = object : BooksListFragment.PopupMenuClickListener {
        override fun removeAds() {}
        override fun onAddBookmark(book: BookRoom, position: Int) {}
        override fun onRemoveBookmark(book: BookRoom, position: Int) {}
        override fun onDownload(book: BookRoom, position: Int) {}
    }

    private val covers = object : BooksListFragment.CoverMenuListener {
        override fun onAddCover(bookId: Int, position: Int) {}
        override fun onRemoveCover(bookId: Int, position: Int) {}
    }

    @Test
    fun anAdEveryFifthRowOfTheOlderListAndNoneForAPaidUser() {
        storeCatalogue(app)
        val component = GdzApplication.appComponent(app) as AppComponent2
        val host = host()
        val books = runBlocking { component.contentDao.get().getBooks() }
        // isSubscribed is read on every call of list(), so the adapter built after
        // setSubscribed(true) sees the paid state.
        fun list() = BooksListAdapter(host, component.progressStore.get(), component.expressionResolver.get(), component.bookmarkDao.get(),
            component.provideStorage().isSubscribed(), menu, covers).apply { setItems(books) }

        val unpaid = list()
        // View type 1 marks an ad row. In the unpaid list it lands at positions 0, 5 and 10, once
        // ahead of every four rows.
        assertEquals(listOf(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1), (0..10).map { unpaid.getItemViewType(it) })
        // The ad row asks the (stand-in) SDK and keeps its loading view: no ad comes.
        val rows = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = unpaid }
        // An exact 1080 by 4000 pixel measure lays out every row, so getChildAt reaches all of
        // them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        // The ad rows come between the books: all four books are shown, the first of them in row 1.
        assertEquals(5, unpaid.itemCount)
        waitFor("the book rows") { (1..4).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_book_title)!!.text.toString() } ==
            listOf("Алгебра 7 класс", "Алгебра 8 класс", "Русский язык 7 класс", "Русский язык 7-8 класс") }
        // Row 0 is the NativeContentAdView itself, not a wrapper around it.
        assertTrue(rows.getChildAt(0) is NativeContentAdView)
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.loadContainer)!!.visibility)

        // The flag is changed through the same storage that list() reads.
        component.provideStorage().setSubscribed(true)
        val paid = list()
        // A paid user gets type 0 at every position, and the count equals the four books.
        assertEquals(List(11) { 0 }, (0..10).map { paid.getItemViewType(it) })
        assertEquals(4, paid.itemCount)
    }

    @Test
    fun voiceSearchIsRefusedWithoutTheMicrophone() {
        val host = host()
        // The microphone button is there only once the list fragment is shown.
        waitFor("the book list") { host.findViewById<View>(R.id.ivVoiceSearch) != null }
        host.findViewById<View>(R.id.ivVoiceSearch)!!.performClick()
        // Robolectric records the permission request without showing a dialog; its code and names
        // are replayed below as the answer.
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(listOf("android.permission.RECORD_AUDIO"), request.requestedPermissions.toList())
        // The user refuses (an app without the permission in its manifest is refused by Android itself): no listening.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A condition that is true at once makes waitFor run the looper just once, enough to
        // handle the refusal.
        waitFor("the answer") { true }
        // The search field stays enabled and the stop button stays hidden: listening never
        // started.
        assertTrue(host.findViewById<View>(R.id.etSearch)!!.isEnabled)
        assertEquals(View.GONE, host.findViewById<View>(R.id.ivStopVoiceSearch)!!.visibility)
    }
}

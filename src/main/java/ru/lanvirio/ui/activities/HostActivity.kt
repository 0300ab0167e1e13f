package ru.lanvirio.ui.activities

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.example.gdz_ui.dialogs.LoadingDialogBuilder
import com.gdz_ru.R
import ru.lanvirio.GdzApplication
import ru.lanvirio.api.data.Task
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.metrics.MetricsTracker
import ru.lanvirio.ui.UiConstants
import ru.lanvirio.ui.activities.redesign.ShowActivity
import ru.lanvirio.ui.adapters.TopicsListAdapter
import ru.lanvirio.ui.fragments.redesign.BooksListFragment
import ru.lanvirio.ui.navigation.HostNavigationManager

/**
 * The host of the older screens: the book-list and bookmarks fragments go into
 * [R.id.host_fragment_container] (the book list at start); the controllers are pushed onto [router],
 * whose container lies over it. A book or a bookmarked task tapped in the fragments opens the book
 * page.
 */
class HostActivity : BaseMvpActivity(), BooksListFragment.OnListFragmentInteractionListener, TopicsListAdapter.Listener {

    /** Set by the component (ActivityMetricsInjector). */
    lateinit var metricsTracker: MetricsTracker

    lateinit var router: Router

    lateinit var hostNavigationManager: HostNavigationManager

    /** Shown by a controller while it waits. */
    var progressDialog: Dialog? = null

    /** The screens HostNavigationManager opens by name. */
    private val screens: Map<String, () -> Controller> = mapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        GdzApplication.appComponent(application)?.inject(this)
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        root.addView(FrameLayout(this).apply { id = R.id.host_fragment_container }, matchParent())
        val controllerContainer = ChangeHandlerFrameLayout(this).apply { id = R.id.host_controller_container }
        root.addView(controllerContainer, matchParent())
        setContentView(root)

        router = Conductor.attachRouter(this, controllerContainer, savedInstanceState)
        hostNavigationManager = HostNavigationManager(router, screens)
        progressDialog = LoadingDialogBuilder(this, UiConstants.smallButton).build()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.host_fragment_container, BooksListFragment()).commit()
        }
    }

    override fun onBookSelected(book: BookRoom, tab: String) = openBook(book.id, tab)

    /** The task is in its book's contents: the book page opens. */
    override fun onTaskSelected(bookId: Int, task: Task) = openBook(bookId, "listFragment")

    /** The book page (redesign ShowActivity) reads the book's id under its intent code and "book_id", and the caller. */
    private fun openBook(bookId: Int, callerCode: String) {
        startActivity(
            Intent(this, ShowActivity::class.java)
                .putExtra(getString(R.string.intentCode_BookAct), bookId)
                .putExtra("book_id", bookId)
                .putExtra("caller_code", callerCode)
        )
    }

    override fun onBackPressed() {
        if (!router.handleBack()) super.onBackPressed()
    }

    /** A result the activity gets (VK's sign-in) goes to the controller that registered for it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        router.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /** Closes the controller on top; with none left, the host. */
    fun closeHost() {
        if (router.backstackSize > 0) router.popCurrentController() else finish()
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /** The status and navigation bars both take the colour. */
    fun setBarColor(@ColorRes color: Int) {
        setStatusBarColor(color)
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }

    /** The status bar takes the colour, with dark icons unless the night theme is on. */
    @Suppress("DEPRECATION")
    fun applyStatusBarColor(@ColorRes color: Int) {
        setStatusBarColor(color)
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = if (isNightMode) {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    private fun matchParent() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

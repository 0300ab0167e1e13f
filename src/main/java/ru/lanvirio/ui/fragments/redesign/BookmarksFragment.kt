/*
 * Shows the user's bookmarks as a list and acts as the Moxy view that BookmarksPresenter drives.
 * Dependencies are injected in onCreate, and onViewCreated builds the adapter and binds the
 * widgets. The presenter's callbacks (setBookmarks, insertItem, removeItem, updateItem, showOops,
 * hideOops) touch those lateinit fields, so they need the view to be created first. The host
 * activity must implement two listener interfaces: one is handed to the adapter, and the other
 * receives taps on books. An "oops" panel replaces the list and also switches whether the
 * collapsing toolbar scrolls.
 */
package ru.lanvirio.ui.fragments.redesign

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gdz_ru.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.dao.BookmarkDao
import ru.lanvirio.data.dao.ProgressDao
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.di.AppComponent
import ru.lanvirio.ui.adapters.TopicsListAdapter
import ru.lanvirio.ui.adapters.redesign.BookmarksAdapter
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.common.AdsManager
import ru.lanvirio.ui.presenters.redesign.BookmarksPresenter
import ru.lanvirio.ui.view.BookmarksView

class BookmarksFragment : MvpAppCompatFragment(), BookmarksView {
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var bookmarkDao: BookmarkDao
    @Inject
    lateinit var progressDao: ProgressDao
    @Inject
    lateinit var adsManager: AdsManager

    @InjectPresenter
    lateinit var presenter: BookmarksPresenter
    lateinit var adapter: BookmarksAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var oopsView: View
    lateinit var oopsAction: Button
    lateinit var oopsDescription: TextView
    /**
     * The user sees this fixed text instead of the raw error, which goes only to the debug log.
     */
    private val connectionErrorMessage = "Ошибка подключения к серверу"
    /**
     * Set in onAttach and cleared in onDetach; the adapter gets whatever value it holds when the
     * view is created.
     */
    private var listener: TopicsListAdapter.Listener? = null
    private val logTag = BookmarksFragment::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both checks throw, so a host that lacks either interface fails on attach rather than
        // later on a tap.
        if (context is TopicsListAdapter.Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement TopicsListAdapter.Listener")
        }
        if (context !is BooksListFragment.OnListFragmentInteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onCreate(state: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class does its own creation work.
        GdzApplication.component?.inject(this)

        super.onCreate(state)

        // The same fragment instance, with its injected fields, is kept across configuration
        // changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.re_fragment_bookmarks, container, false)

        return view
    }

    override fun onDestroy() {
        presenter.release()

        super.onDestroy()
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun hideLoading() {
        // This screen shows no loading indicator
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast happens on each tap, not at attach time, and relies on the check in onAttach;
        // "listFragment" is passed as the source tag.
        adapter = BookmarksAdapter({ book: BookRoom ->
            (context as BooksListFragment.OnListFragmentInteractionListener).onBookSelected(book, "listFragment")
        }, listener, adsManager, eventBus)
        // Rows are laid out vertically with a divider between them.
        view.findViewById<RecyclerView>(ViewIds.bookmarksList)!!.layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(ViewIds.bookmarksList)!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        view.findViewById<RecyclerView>(ViewIds.bookmarksList)!!.adapter = adapter
        recyclerView = view.findViewById(R.id.rvBookmarks)!!

        oopsView = view.findViewById(R.id.oops)!!
        oopsAction = view.findViewById(R.id.btnOopsAction)!!
        oopsDescription = view.findViewById(R.id.tvOopsDescription)!!

        // Opaque status bar in the primary colour, with dark icons from M on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With no activity the status-bar styling is skipped; the widgets above are already
            // bound.
            val window = activity?.window ?: return
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The safe call skips the light-icon flag when the header title is absent.
                view.findViewById<TextView>(ViewIds.headerTitle)?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = ContextCompat.getColor(activity!!, R.color.colorPrimary)
        }
    }

    override fun insertItem() {
        // Only announces an insert at the head; the adapter's list must already contain the new
        // item at position 0.
        adapter.notifyItemInserted(0)
    }

    override fun setBookmarks(list: List<BookmarkModel>) {
        adapter.setItems(list)
    }

    override fun removeItem(position: Int) {
        // Only announces the removal; the adapter's data must already be updated.
        adapter.notifyItemRemoved(position)
    }

    /**
     * true hides the description and the action button, and false shows them; the panel's own
     * visibility is left to showOops and hideOops.
     */
    override fun setOopsVisible(forceShowUpdate: Boolean) {
        if (!forceShowUpdate) {
            oopsDescription.visibility = View.VISIBLE
            oopsAction.visibility = View.VISIBLE
        } else {
            oopsDescription.visibility = View.GONE
            oopsAction.visibility = View.GONE
        }
    }

    override fun updateItem(position: Int, model: BookmarkModel) {
        // The null payload makes the row rebind from the adapter's own data.
        adapter.notifyItemChanged(position, null)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showError(error: String) {
        // The raw error is written to the debug log only.
        Log.d(logTag, error)
        showMessage(connectionErrorMessage)
    }

    /**
     * Restores scrolling so the toolbar collapses with the list again, undoing the zero flags set
     * by showOops.
     */
    override fun hideOops() {
        oopsView.visibility = View.GONE
        (requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)!!.layoutParams
                as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
    }

    override fun showOops() {
        // No scroll flags: the toolbar stays in place while the oops view is shown
        (requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)!!
                .layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        oopsView.visibility = View.VISIBLE
        // The presenter is told only after the panel is already visible.
        presenter.onOopsShown()
    }

    companion object
}

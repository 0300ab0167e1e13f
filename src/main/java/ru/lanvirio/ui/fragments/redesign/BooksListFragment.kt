/*
 * Shows a searchable and filterable list of books in a RecyclerView, driven by BooksListPresenter
 * through the BooksListView callbacks. Moxy is handed the field-injected presenter, so injection
 * has to happen before super.onCreate. Typing, the grade and subject pickers and voice search all
 * report to the presenter. The presenter answers through showBooks, showFilteredBooks or
 * showEmptyState, each of which replaces the adapter's rows. A grade or subject pick goes through
 * onActivityResult as result code 1 with an "items" list: request code 0 for grades, 1 for
 * subjects.
 */
package ru.lanvirio.ui.fragments.redesign

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gdz_ru.R

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.lanvirio.GdzApplication
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.data.db.room.ClassRoom
import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.ui.adapters.redesign.BookmarksAdapter
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.common.AdsManager
import ru.lanvirio.ui.dialogs.ClassDialog
import ru.lanvirio.ui.dialogs.Item
import ru.lanvirio.ui.fragments.books.BookPopupListener
import ru.lanvirio.ui.presenters.redesign.BooksListPresenter
import ru.lanvirio.ui.view.BooksListView

class BooksListFragment : MvpAppCompatFragment(), BooksListView, ClassDialog.Listener {
    /**
     * Filled by appComponent in onCreate and handed to Moxy through providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: BooksListPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var adsManager: AdsManager

    /**
     * Created in onViewCreated; onResume and the callbacks that set items rely on the view having
     * been created first.
     */
    lateinit var adapter: BookmarksAdapter

    override fun setLogo(id: Int) {
        view?.ivHeader?.setImageResource(id)
    }

    /**
     * Collapsing and expanding differ only in the scroll flags written to the toolbar's layout
     * params (1 here, 0 in expandAppBar) and in hiding or showing the header image.
     */
    override fun collapseAppBar() {
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 1
        view?.ivHeader?.visibility = View.GONE
    }

    override fun expandAppBar() {
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams

        params.scrollFlags = 0
        view?.ivHeader?.visibility = View.VISIBLE

    }

    /**
     * showFilteredBooks, showBooks and showEmptyState all replace the adapter's whole list; the
     * empty state is just an empty list.
     */
    override fun showFilteredBooks(books: List<BookmarkModel>) {
        adapter.setItems(books)
    }


    override fun showEmptyState() {
        adapter.setItems(emptyList())
    }

    override fun showNetworkError() {
        Toast.makeText(context, R.string.connection_error, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
    }


    override fun showBooks(books: List<BookmarkModel>) {
        adapter.setItems(books)
    }

    /**
     * Lets Moxy reuse the injected presenter instead of building its own; the binder calls this
     * during super.onCreate, so presenter must already be injected by then.
     */
    @ProvidePresenter
    fun providePresenter(): BooksListPresenter {
        return this.presenter
    }


    /**
     * The host activity must implement this; onAttach enforces it, and the adapter's click
     * callback casts context to it and passes the tab "listFragment".
     */
    interface OnListFragmentInteractionListener {
        fun onBookSelected(book: BookRoom, tab: String)
    }

    /** The book rows' menu of the older list (BooksListAdapter); its ad rows offer to remove the ads. */
    interface PopupMenuClickListener : BookPopupListener {
        fun removeAds()
    }

    /** The book rows' cover items of the older list (BooksListAdapter). */
    interface CoverMenuListener : ru.lanvirio.ui.fragments.books.CoverMenuListener

    companion object {
    }


    override fun onLoadingFinished() {
    }

    override fun showSelectionHints() {
        tvGrade.setText(R.string.select_grade)
        tvSubject.setText(R.string.select_subject)
    }

    /**
     * Throws RuntimeException unless the host context implements
     * OnListFragmentInteractionListener, which the cast in the book-click callback depends on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    /**
     * Injection runs before super.onCreate because the Moxy delegate asks providePresenter for the
     * presenter there, and that reads the lateinit field; appComponent must be set by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GdzApplication.appComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the white status bar each time the fragment comes back to the foreground, then
        // lets the presenter refresh and redraws all rows.
        updateStatusBar()
        presenter.onResume()
        adapter.notifyDataSetChanged()
    }


    /**
     * setText fires the TextWatcher, so while the field is enabled this text also reaches
     * onSearchTextChanged.
     */
    override fun setSearchText(timing: String) {
        etSearch.setText(timing)
    }

    /**
     * Reached through BooksListFragmentPermissionsDispatcher from the mic button. It swaps the mic
     * for the stop icon and disables the field, so that recognized text set through setSpeechText
     * is not reported back as a typed query.
     */
    fun startSearch() {
        ivStopVoiceSearch.visibility = View.VISIBLE
        ivVoiceSearch.visibility = View.GONE
        etSearch.isEnabled = false
        presenter.startListening()
    }

    override fun setSpeechText(speechText: String) {
        etSearch.setText(speechText)
    }

    override fun showSearchIcon() {
        ivSearch.visibility = View.VISIBLE
    }

    /**
     * On API 21+ removes the translucent status flag and paints the bar R.color.md_white_1000; on
     * API 23+ the light-status-bar flag, set through tvTitle, keeps the status icons dark against
     * that bar.
     */
    private fun updateStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view?.tvTitle?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                window.statusBarColor = ContextCompat.getColor(activity!!, R.color.md_white_1000)
            }
        }
    }

    /**
     * Only result code 1 with a non-empty "items" list is handled; request code 0 sets grades, 1
     * sets subjects, and any other code does nothing. Example: picked(1, [Item(5, "Math")]) gives
     * [SubjectRoom(5, "Math")], passes it to setSubjects and shows "Math" in tvSubject.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 && data != null) {
            val list: ArrayList<Item> = data.getParcelableArrayListExtra<Item>("items")!!
            if (list.isNotEmpty()) {
                when (requestCode) {
                    0 -> {
                        val classes = list.mapTo(ArrayList()) { ClassRoom(it.id, it.title) }
                        presenter.setClasses(classes)
                        // When several grades are checked, only the first title is shown.
                        tvGrade?.text = classes.first().title
                    }
                    1 -> {
                        val subjects = list.mapTo(ArrayList()) { SubjectRoom(it.id, it.title) }
                        presenter.setSubjects(subjects)
                        tvSubject?.text = subjects.first().title
                    }
                }
            }
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to BooksListFragmentPermissionsDispatcher, the same object the
        // mic button goes through.
        BooksListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.re_booklist_fragment, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BookmarksAdapter(
            { clicked_book ->
                (context as OnListFragmentInteractionListener).onBookSelected(clicked_book, "listFragment")
            },
            null,
            adsManager,
            eventBus
        )

        // Set the adapter
        view.rvBooks.apply {
            layoutManager = LinearLayoutManager(view.context)
            isNestedScrollingEnabled = true
            val dividerItemDecoration = DividerItemDecoration(this@BooksListFragment.context, DividerItemDecoration.VERTICAL)
            addItemDecoration(dividerItemDecoration)
            // The adapter is qualified because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@BooksListFragment.adapter
        }


        view.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Text is reported only while the field is enabled, so text written during voice
                // search is ignored; otherwise every setText("") in the handlers below sends an
                // empty query.
                if (etSearch.isEnabled)
                    presenter.onSearchTextChanged(s.toString())
            }


        })
        // Focus shows the cancel button in place of the mic, and only gaining focus notifies the
        // presenter.
        view.etSearch.setOnFocusChangeListener { _ ,hasFocus ->
            view.btnCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
            view.ivVoiceSearch.visibility = if (hasFocus) View.GONE else View.VISIBLE
            if (hasFocus) {
                presenter.onSearchFocused()
            }
        }
        // Clearing focus also runs the focus listener, which brings the mic icon back; clearing
        // the text sends an empty query if the field is enabled; the logo returns to the default.
        view.btnCancel.setOnClickListener {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.etSearch.windowToken, 0)
            view.etSearch.clearFocus()
            view.btnCancel.visibility = View.GONE
            etSearch.setText("")
            setLogo(R.drawable.ic_booklist_logo)
        }

        view.flGradeFilter.setOnClickListener {
            presenter.onGradeFilterClicked()
            etSearch.setText("")
        }

        view.flSubjectFilter.setOnClickListener {
            presenter.onSubjectFilterClicked()
            etSearch.setText("")

        }


        view.ivVoiceSearch.setOnClickListener {
            BooksListFragmentPermissionsDispatcher.startSearchWithPermissionCheck(this)
        }

        // Undoes startSearch: the mic comes back, the stop icon is hidden, the field is enabled
        // again and listening stops.
        view.ivStopVoiceSearch.setOnClickListener {
            view.ivVoiceSearch.visibility = View.VISIBLE
            it.visibility = View.GONE
            etSearch.isEnabled = true
            presenter.stopListening()
        }
    }

    override fun showError(error: String) {
    }

    override fun onEmptyResult() {
    }

    override fun hideLoading() {

    }

    override fun showItems(
        items: MutableList<Item>,
        page: Int,
        size: Int,
        total: Int,
        offset: Int,
        bottomOffset: Int,
        parentSize: Int
    ) {
    }

    override fun showGradePicker(selected: List<ClassRoom>) {
        // Preselects the given grades; the dialog's result comes back in onClassDialogResult.
        ClassDialog.newInstance(true, selected, this).show(childFragmentManager, "ClassDialog")
    }

    /**
     * The checked grades go in as request code 0 whatever approved is; an empty list leaves the
     * grades and the label unchanged, because onActivityResult skips it.
     */
    override fun onClassDialogResult(checked: List<ClassRoom>, approved: Boolean) =
        picked(0, checked.map { Item(it.id, it.title) })

    /**
     * A single-choice list: tapping entry which sends only that subject as request code 1.
     */
    override fun showSubjectPicker(subjects: List<SubjectRoom>) {
        AlertDialog.Builder(requireContext()).setTitle(R.string.select_subject)
            .setItems(subjects.map { it.title }.toTypedArray()) { _, which ->
                picked(1, listOf(Item(subjects[which].id, subjects[which].title)))
            }
            .show()
    }

    /** A pick comes back as the pickers' result ("items", result code 1) that onActivityResult reads. */
    private fun picked(requestCode: Int, items: List<Item>) =
        onActivityResult(requestCode, 1, Intent().putParcelableArrayListExtra("items", ArrayList(items)))
}

// The views of re_booklist_fragment under the names the synthetic properties gave them.
private val View.collapsingToolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsingToolbar)!!
/**
 * Each access runs findViewById again, and the !! throws if the id is not in the view tree.
 */
private val View.ivHeader: ImageView get() = findViewById(R.id.ivHeader)!!
private val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)!!
private val View.etSearch: EditText get() = findViewById(R.id.etSearch)!!
private val View.ivSearch: ImageView get() = findViewById(R.id.ivSearch)!!
private val View.ivVoiceSearch: ImageView get() = findViewById(R.id.ivVoiceSearch)!!
private val View.ivStopVoiceSearch: ImageView get() = findViewById(R.id.ivStopVoiceSearch)!!
private val View.btnCancel: Button get() = findViewById(R.id.btnCancel)!!
private val View.flGradeFilter: FrameLayout get() = findViewById(R.id.flGradeFilter)!!
private val View.flSubjectFilter: FrameLayout get() = findViewById(R.id.flSubjectFilter)!!
private val View.tvGrade: TextView get() = findViewById(R.id.tvGrade)!!
private val View.tvSubject: TextView get() = findViewById(R.id.tvSubject)!!
private val View.rvBooks: RecyclerView get() = findViewById(R.id.rvBooks)!!
/**
 * These go through requireView(), so they throw IllegalStateException whenever the fragment has no
 * view, before onCreateView or after onDestroyView.
 */
private val BooksListFragment.collapsingToolbar get() = requireView().collapsingToolbar
private val BooksListFragment.etSearch get() = requireView().etSearch
private val BooksListFragment.ivSearch get() = requireView().ivSearch
private val BooksListFragment.ivVoiceSearch get() = requireView().ivVoiceSearch
private val BooksListFragment.ivStopVoiceSearch get() = requireView().ivStopVoiceSearch
private val BooksListFragment.tvGrade get() = requireView().tvGrade
private val BooksListFragment.tvSubject get() = requireView().tvSubject

/*
 * Keeps the whole catalogue in memory and rebuilds the shown list from it whenever the query,
 * classes or subjects change, so filtering never reloads data. Loads run as coroutines started on
 * the main dispatcher, and dispose cancels them without ending the scope, so the presenter works
 * again afterwards. Voice search runs a SpeechRecognizer whose listener keeps the latest heard
 * text, and stopListening passes that text to the search field.
 */
package ru.lanvirio.ui.presenters.redesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.data.dao.BookManager
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.data.dao.SubjectManager
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.data.db.room.ClassRoom
import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.view.BooksListView
import kotlin.coroutines.CoroutineContext

/**
 * The book list: the catalogue the start stored, with the bookmark and download marks, narrowed by the search text,
 * the picked classes and the picked subjects. Voice search fills the search text with what the recogniser heard.
 */
@InjectViewState
class BooksListPresenter(
    private val bookManager: BookManager,
    private val subjectManager: SubjectManager,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager,
    private val context: Context
) : MvpPresenter<BooksListView>(), CoroutineScope {

    /**
     * MainScope combines a SupervisorJob with the main dispatcher, so one failed launch does not
     * cancel the others.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The unfiltered list from the last successful onResume; a failed load keeps the previous one.
     */
    private var books: List<BookmarkModel> = emptyList()
    private var query = ""
    private var selectedClasses: List<ClassRoom> = emptyList()
    private var selectedSubjects: List<SubjectRoom> = emptyList()
    private var recognizer: SpeechRecognizer? = null
    /**
     * Cleared at each startListening, so stopping before anything is heard sets an empty search.
     */
    private var speechText = ""

    override fun onFirstViewAttach() {
        viewState.showSelectionHints()
    }

    /** The list is read again each time it comes back on screen: the book page may have changed the marks. */
    fun onResume() {
        launch {
            viewState.showLoading()
            try {
                // The three reads run one after another; any exception shows the network error and
                // leaves books as it was.
                val bookmarks = bookmarkManager.getBookmarks().map { it.id }
                // Only downloads with saved set count as downloaded.
                val downloads = downloadManager.getDownloads().filter { it.saved }.map { it.id }
                books = bookManager.getBooks().map { book ->
                    BookmarkModel(book).apply {
                        title = book.title
                        isBookmarkSaved = book.id in bookmarks
                        isDownloaded = book.id in downloads
                    }
                }
                viewState.hideLoading()
                // A non-empty catalogue goes straight through the current filters, so text typed
                // during the load is respected.
                if (books.isEmpty()) viewState.showEmptyState() else showList()
            } catch (e: Exception) {
                viewState.hideLoading()
                viewState.showNetworkError()
            }
            // Runs after success and failure alike.
            viewState.onLoadingFinished()
        }
    }

    fun onSearchFocused() = viewState.collapseAppBar()

    fun onSearchTextChanged(text: String) {
        query = text
        // Clearing the text re-expands the app bar that onSearchFocused collapsed.
        if (text.isEmpty()) viewState.expandAppBar()
        showList()
    }

    fun onGradeFilterClicked() = viewState.showGradePicker(selectedClasses)

    fun onSubjectFilterClicked() {
        launch {
            try {
                // The picker gets the full subject list; a failed read shows the network error
                // instead.
                viewState.showSubjectPicker(subjectManager.getSubjects())
            } catch (e: Exception) {
                viewState.showNetworkError()
            }
        }
    }

    /**
     * Replaces the whole selection; an empty list means no class filter.
     */
    fun setClasses(classes: ArrayList<ClassRoom>) {
        selectedClasses = classes
        showList()
    }

    fun setSubjects(subjects: ArrayList<SubjectRoom>) {
        selectedSubjects = subjects
        showList()
    }

    fun startListening() {
        speechText = ""
        recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(speechListener)
            // Partial results are requested, so the field follows the speech through
            // onPartialResults before the final result arrives.
            startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            )
        }
    }

    /** Voice search ends; the field takes typed input again, so what was heard becomes the search. */
    fun stopListening() {
        recognizer?.destroy()
        recognizer = null
        // The last heard text replaces the search even when it is empty.
        viewState.setSearchText(speechText)
    }

    /** Stops what is under way; Moxy may keep the presenter for the fragment made again after a configuration change. */
    fun dispose() {
        recognizer?.destroy()
        recognizer = null
        // cancelChildren stops running loads but keeps the scope's job, so later launch calls
        // still work.
        coroutineContext.cancelChildren()
    }

    private fun showList() {
        val found = books.filter { matches(it.book) }
        // With no query and no picked class or subject the view gets the plain list; a query of
        // only spaces still counts as a filter here, though matches lets every book through.
        if (query.isEmpty() && selectedClasses.isEmpty() && selectedSubjects.isEmpty()) viewState.showBooks(found)
        else viewState.showFilteredBooks(found)
    }

    /**
     * A book passes when every active filter passes: some picked class id within
     * minClass..maxClass (class 7 fits a book for 5 to 9); some picked subject equal to
     * subject_id; and the trimmed query found case-insensitively in the title, authors or
     * keywords, with null fields skipped.
     */
    private fun matches(book: BookRoom) =
        (selectedClasses.isEmpty() || selectedClasses.any { it.id in book.minClass..book.maxClass }) &&
            (selectedSubjects.isEmpty() || selectedSubjects.any { it.id == book.subject_id }) &&
            (query.isBlank() || listOfNotNull(book.title, book.authors, book.searchKeywords).any { it.contains(query.trim(), ignoreCase = true) })

    /**
     * Only partial and final results are used; onError does nothing, so a failed session leaves
     * speechText as it was.
     */
    private val speechListener = object : RecognitionListener {
        override fun onPartialResults(partialResults: Bundle) = heard(partialResults)

        override fun onResults(results: Bundle) = heard(results)

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onError(error: Int) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    private fun heard(results: Bundle) {
        // Only the first candidate is taken; a bundle without results changes nothing.
        results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
            speechText = it
            viewState.setSpeechText(it)
        }
    }
}

/*
 * On the first attach, reads the book bookmarks and task bookmarks together, merges their book ids
 * and builds one BookmarkModel per stored book on the io scheduler, then hands the list to the
 * view on the main thread. loadFailed records a failed read, so onOopsShown can tell the two oops
 * cases apart. The load is disposed only through release; the presenter does not dispose it
 * itself.
 */
package ru.lanvirio.ui.presenters.redesign

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.api.data.Task
import ru.lanvirio.data.dao.BookManager
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.data.dao.BookmarkTaskManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.data.db.room.BookmarkRoom
import ru.lanvirio.data.db.room.BookmarkTaskRoom
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.view.BookmarksView

/**
 * The bookmarks: every bookmarked book and every book with a bookmarked task, each with those tasks and its download
 * mark, in bookmark order. A book no longer stored is left out. With none, or when they cannot be read, the view shows
 * its "oops" state.
 */
@InjectViewState
class BookmarksPresenter(
    private val bookManager: BookManager,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager,
    private val bookmarkTaskManager: BookmarkTaskManager
) : MvpPresenter<BookmarksView>() {

    private val disposables = CompositeDisposable()
    /**
     * Set only by the error branch and never reset, since the load runs once.
     */
    private var loadFailed = false

    override fun onFirstViewAttach() {
        // Book ids keep first-seen order, bookmarked books first, then the books of bookmarked
        // tasks, with repeats dropped: bookmarks [3, 5] and tasks of books 5 and 8 give 3, 5, 8.
        // Tasks without a book id are skipped, and concatMap keeps that order through the lookups.
        disposables.add(Single.zip(bookmarkManager.getAll(), bookmarkTaskManager.getAll(),
            BiFunction { books: List<BookmarkRoom>, tasks: List<BookmarkTaskRoom> -> books to tasks })
            .flatMap { (books, tasks) ->
                Observable.fromIterable((books.map { it.id } + tasks.mapNotNull { it.bookId }).distinct())
                    .concatMapMaybe { id -> bookManager.getBook(id).toMaybe().onErrorComplete() }
                    .concatMapSingle { book ->
                        downloadManager.isDownloaded(book.id).map { downloaded ->
                            BookmarkModel(book).apply {
                                title = book.title
                                // True only for a book bookmarked itself; a book reached only
                                // through its tasks stays unmarked.
                                isBookmarkSaved = books.any { it.id == book.id }
                                isDownloaded = downloaded
                                // Each task bookmark becomes a Task carrying its stored title,
                                // short title, description, video id and url.
                                this.tasks = tasks.filter { it.bookId == book.id }
                                    .map { Task(it.title, it.titleShort, it.description, it.youtubeVideoId, it.url) }
                            }
                        }
                    }
                    .toList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                viewState.hideLoading()
                // An empty result, whether nothing is bookmarked or none of those books is stored,
                // shows the oops view without an error.
                if (list.isEmpty()) {
                    viewState.showOops()
                } else {
                    viewState.hideOops()
                    viewState.setBookmarks(list)
                }
            }, { error ->
                loadFailed = true
                // The error text shows once and the oops view stays; loadFailed makes onOopsShown
                // show its full form.
                viewState.hideLoading()
                viewState.showError(error.toString())
                viewState.showOops()
            }))
    }

    /** Nothing bookmarked leaves the oops view's title alone; a failed read shows its description and action. */
    fun onOopsShown() = viewState.setOopsVisible(!loadFailed)

    /**
     * After this nothing more from the load reaches the view.
     */
    fun release() = disposables.dispose()
}

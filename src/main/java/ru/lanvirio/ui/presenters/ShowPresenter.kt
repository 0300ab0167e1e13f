/*
 * Drives the book page through RxJava chains that run on the io scheduler and deliver on the main
 * thread, all held in one CompositeDisposable that onDestroy disposes along with the separate
 * unpacking subscription. The cached book and its downloaded and bookmarked flags are written by
 * checkBookState and by the delete and bookmark actions, and each change is pushed as one
 * setBookState call together with the live subscription flag. setBook must run before openBook or
 * downloadBook, since both act only when the cached book has the requested id.
 */
package ru.lanvirio.ui.presenters

import android.content.Context
import android.content.Intent
import com.gdz_ru.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.HttpException
import ru.lanvirio.api.data.Topic
import ru.lanvirio.data.api.ContentApi
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.dao.BookManager
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.ui.activities.redesign.ShowActivity
import ru.lanvirio.ui.common.SubscriptionStorage
import ru.lanvirio.ui.services.CoverUploadService
import ru.lanvirio.ui.services.DownloadFileService
import ru.lanvirio.ui.view.ShowView

/**
 * The book page: loads the stored book, opens its contents (from the saved copy when the book is downloaded), keeps its
 * download and bookmark state, downloads it through DownloadFileService and removes it, and saves a cover the user
 * picked. A paid book needs the subscription: without it the page tells so instead of opening or downloading it.
 */
@InjectViewState
class ShowPresenter(
    private val context: Context,
    private val bookManager: BookManager,
    private val bookmarkManager: BookmarkManager,
    private val downloadManager: DownloadManager,
    private val subscriptionStorage: SubscriptionStorage,
    private val contentApi: ContentApi,
    private val eventBus: EventBus
) : MvpPresenter<ShowView>() {
    /**
     * Disposing it in onDestroy stops late results from reaching the view state; RxJava disposes
     * anything added after that at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a new checkBookState can cancel only the previous progress
     * subscription.
     */
    private var unpacking: Disposable? = null

    /**
     * Set by setBook and refreshed by checkBookState; openBook and downloadBook return silently
     * when it is null or has another id.
     */
    private var book: BookRoom? = null
    private var downloaded = false
    private var bookmarked = false

    /** The contents are opened once per page; the page reloads its book on every resume. */
    private var contentsOpened = false

    /**
     * Read again on every use, so a subscription bought on another screen shows at the next
     * refresh.
     */
    private val subscribed get() = subscriptionStorage.isSubscribed()

    /**
     * Runs the upstream on the io scheduler and delivers on the main thread, where the view state
     * is called.
     */
    private fun <T> Single<T>.onMain() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun loadBook(bookId: Int) {
        viewState.showProgress()
        // Caches nothing; both reads must succeed, otherwise the error branch shows
        // book_not_found.
        disposables.add(Single.zip(bookManager.getBook(bookId), bookmarkManager.isBookmarked(bookId),
            BiFunction { book: BookRoom, bookmarked: Boolean -> book to bookmarked })
            .onMain()
            .subscribe({ (book, bookmarked) ->
                viewState.hideProgress()
                viewState.onBookLoaded(book, bookmarked)
            }, {
                viewState.hideProgress()
                viewState.showMessageById(R.string.book_not_found)
            }))
    }

    /** The page shows [book]: its state, the ad for a user without the subscription, then its contents. */
    fun setBook(book: BookRoom) {
        this.book = book
        checkBookState(book.id)
        // The ad goes to every user without the subscription; a paid book then gets the dialog
        // instead of its contents, and a free one opens only while contentsOpened is false.
        if (!subscribed) viewState.showAd()
        if (book.isPaid && !subscribed) viewState.showNoSubscriptionDialog()
        else if (!contentsOpened) viewState.openBook(book.id, book.title.orEmpty())
    }

    /** The book's contents tree on a page of its own (the book page's topic form). */
    fun openBook(bookNumber: Int, bookTitle: String) {
        // The url comes from the cached book, so without a matching cached book nothing happens.
        val url = book?.takeIf { it.id == bookNumber }?.url ?: return
        // Set before the request so a setBook on resume does not open the contents again; the
        // error branch clears it so the next setBook retries.
        contentsOpened = true
        // A downloaded book takes its topics from the saved copy via topicBook; otherwise they
        // load from url, and a null data list becomes empty.
        disposables.add(downloadManager.isDownloaded(bookNumber)
            .flatMap { saved ->
                if (saved) contentApi.topicBook(bookNumber, url) else contentApi.loadTopics(url).map { it.data.orEmpty() }
            }
            .onMain()
            .subscribe({ topics ->
                context.startActivity(Intent(context, ShowActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(context.getString(R.string.intentCode_BookAct), Topic(bookTitle, topics = topics))
                    .putExtra("book_id", bookNumber))
            }, { error ->
                contentsOpened = false
                // The server counts the free views of the day; past them it answers 429.
                if ((error as? HttpException)?.code() == 429) viewState.showLimitDialog() else viewState.showServerError()
            }))
    }

    /** Reads whether the book is downloaded and bookmarked, and follows its unpacking while the page is open. */
    fun checkBookState(bookId: Int) {
        // The three reads are zipped, so one failure drops the whole update with only a printed
        // stack trace and the fields keep their old values.
        disposables.add(Single.zip(bookManager.getBook(bookId), downloadManager.isDownloaded(bookId), bookmarkManager.isBookmarked(bookId),
            Function3 { book: BookRoom, downloaded: Boolean, bookmarked: Boolean -> Triple(book, downloaded, bookmarked) })
            .onMain()
            .subscribe({ (book, downloaded, bookmarked) ->
                this.book = book
                this.downloaded = downloaded
                this.bookmarked = bookmarked
                showState()
            }, Throwable::printStackTrace))
        // Only one progress subscription exists at a time: the previous one, possibly for another
        // book, is disposed first.
        unpacking?.dispose()
        // Only an event whose progress equals a positive total marks the book downloaded; 0 of 0
        // is ignored.
        unpacking = eventBus.observe(bookId)
            .filter { it.total > 0 && it.progress == it.total }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                downloaded = true
                showState()
            }
    }

    /** After another screen (e.g. the subscription's) the state is read again. */
    fun refreshState() {
        // Does nothing before a book is cached.
        book?.let { checkBookState(it.id) }
    }

    /**
     * subscribed is read live here, while the other two flags are the cached ones.
     */
    private fun showState() = viewState.setBookState(downloaded, bookmarked, subscribed)

    fun downloadBook(bookId: Int) {
        // Same id guard as openBook.
        val book = book?.takeIf { it.id == bookId } ?: return
        if (book.isPaid && !subscribed) {
            viewState.showNoSubscriptionDialog()
            return
        }
        // This call does not change the downloaded flag; only the completed progress event
        // observed in checkBookState does.
        context.startService(Intent(context, DownloadFileService::class.java)
            .putExtra(DownloadFileService.ARG_BOOK_ID, bookId)
            .putExtra(DownloadFileService.ARG_BOOK_TITLE, book.title))
        viewState.showSnackbarById(R.string.downloading_book)
    }

    fun onDownloadEnqueued(downloadId: Long, bookNumber: Int) {
        viewState.showSnackbarById(R.string.downloading_book)
    }

    /** Removes the downloaded copy: the record and its unpacked files (the download manager's folder is [filesDir]). */
    @Suppress("UNUSED_PARAMETER")
    fun deleteBook(bookId: Int, filesDir: File) {
        // delete completes with no value, so toSingleDefault gives a Single whose value is
        // ignored; the flag clears only after the delete succeeds.
        disposables.add(downloadManager.delete(bookId).toSingleDefault(false)
            .onMain()
            .subscribe({
                downloaded = false
                showState()
                viewState.showSnackbarById(R.string.book_removed)
            }, Throwable::printStackTrace))
    }

    fun addBookmark(bookId: Int) {
        // The flag and snackbar change only after the bookmark is stored; a failure only prints
        // the stack trace.
        disposables.add(bookmarkManager.add(bookId).toSingleDefault(true).onMain().subscribe({
            bookmarked = true
            showState()
            viewState.showSnackbarById(R.string.bookmark_added)
        }, Throwable::printStackTrace))
    }

    fun removeBookmark(bookId: Int) {
        disposables.add(bookmarkManager.remove(bookId).toSingleDefault(false).onMain().subscribe({
            bookmarked = false
            showState()
            viewState.showSnackbarById(R.string.bookmark_removed)
        }, Throwable::printStackTrace))
    }

    /** Keeps the picked picture as the book's cover and posts it to the server (CoverUploadService). */
    fun saveBook(cover: InputStream, filesDir: File, bookId: Int) {
        // Runs on the io scheduler, writing covers/<bookId> under filesDir over any earlier cover;
        // use closes the stream even on failure.
        disposables.add(Single.fromCallable {
            val file = File(filesDir, "covers/$bookId").apply { parentFile?.mkdirs() }
            cover.use { input -> file.outputStream().use { input.copyTo(it) } }
            // blockingAwait is acceptable because the callable already runs off the main thread; a
            // setCover failure skips the upload service.
            downloadManager.setCover(bookId, file.path).blockingAwait()
            file
        }.onMain().subscribe({ file ->
            context.startService(Intent(context, CoverUploadService::class.java)
                .putExtra("CoverUploadService.bookId", bookId)
                .putExtra("CoverUploadService.coverPath", file.path))
            viewState.showSnackbarById(R.string.cover_saved)
        }, Throwable::printStackTrace))
    }

    override fun onDestroy() {
        // unpacking is not in disposables, so it is disposed on its own.
        unpacking?.dispose()
        disposables.dispose()
        super.onDestroy()
    }
}

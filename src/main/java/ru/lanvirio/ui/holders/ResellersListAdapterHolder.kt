/*
 * Binding happens in two steps. bind(data, …) starts three lookups for the book on the IO
 * scheduler. Once all three have answered, their results go into a BookInfo, which
 * BookViewHolder's bind draws on the main thread. marks holds the running lookup, so a new bind
 * cancels the previous one.
 */
package ru.lanvirio.ui.holders

import android.view.View
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.lanvirio.bookinfo.BookInfo
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.ui.adapter.BookViewHolder
import ru.lanvirio.ui.adapters.BooksListAdapter
import ru.lanvirio.ui.fragments.books.BookClickListener
import ru.lanvirio.ui.fragments.redesign.BooksListFragment

/**
 * A book row of the older book list (BooksListAdapter, item_book_list_new): BookViewHolder's row, once the book's
 * bookmark, download and own-cover marks are read. A tap on the row goes to the fragment's listener with its list tag.
 */
class ResellersListAdapterHolder(view: View) : BookViewHolder(view) {
    private var marks: Disposable? = null

    fun bind(
        data: BooksListAdapter.HolderData,
        position: Int,
        listener: BooksListFragment.OnListFragmentInteractionListener,
        downloadManager: DownloadManager,
        bookmarkManager: BookmarkManager,
        popupListener: BooksListFragment.PopupMenuClickListener,
        coverMenuListener: BooksListFragment.CoverMenuListener,
        lastPositionListener: (Int) -> Unit
    ) {
        val id = data.bookRealm.id
        // A recycled holder can be bound to a new book before the old lookups finish. Disposing
        // them stops the old book's result from being drawn over the new one.
        marks?.dispose()
        // zip waits for all three answers and then builds a single BookInfo from them.
        marks = Single.zip(bookmarkManager.isBookmarked(id), downloadManager.isDownloaded(id), downloadManager.hasCover(id),
            Function3 { bookmarked: Boolean, downloaded: Boolean, cover: Boolean ->
                BookInfo(data.title, data.author, data.year, data.bookRealm).apply {
                    isExpanded = bookmarked
                    isFavorite = downloaded
                    isSelected = cover
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info ->
                bind(info, position, BookClickListener { book, _, _, _, tag -> listener.onBookSelected(book, tag) },
                    popupListener, coverMenuListener, lastPositionListener)
            }
    }
}

/*
 * Feeds a RecyclerView with book rows and, unless the subscription flag is set, native content ad
 * rows at every fifth adapter position starting at 0. getItemViewType, getItemCount and bookIndex
 * share one arithmetic layout, so the ad spacing must change in all three together. Ad rows load a
 * fresh ad through a Flowable whose subscription is kept in the holder and disposed when the row
 * detaches. Book rows zip the book with its subject and hand a composed title to the holder on the
 * main thread. The title suffix is read when the adapter attaches to its RecyclerView, so binding
 * depends on that attach.
 */
package ru.lanvirio.ui.adapters

import android.content.Context
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd
import com.yandex.mobile.ads.nativeads.NativeContentAd
import com.yandex.mobile.ads.nativeads.NativeContentAdView

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import ru.lanvirio.R
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.data.dao.DownloadManager
import ru.lanvirio.data.dao.SubjectManager
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.ui.fragments.redesign.BooksListFragment
import ru.lanvirio.ui.holders.ResellersListAdapterHolder

class BooksListAdapter(
        private val mListener: BooksListFragment.OnListFragmentInteractionListener,
        private val subjectsManager: SubjectManager,
        private val downloadManager: DownloadManager,
        private val bookmarkManager: BookmarkManager,
        private val subscription: Boolean,
        private val popupListener: BooksListFragment.PopupMenuClickListener,
        private val coverMenuListener: BooksListFragment.CoverMenuListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read from resources in onAttachedToRecyclerView and appended to every book title; reading it
     * before attach throws because it is lateinit.
     */
    lateinit var suffix: String

    /**
     * Holds only books; ad rows have no entry here, so adapter positions must go through bookIndex
     * before indexing it.
     */
    private val mItems: ArrayList<BookRoom> = arrayListOf()
    /**
     * Shared by every ad request made by this adapter; asks for small images.
     */
    private val config = NativeAdLoaderConfiguration.Builder("YOUR_AD_UNIT_ID", true)
            .setImageSizes("small")
            .build()
    /**
     * Filled by the callback passed to each book holder's bind; stays null until a holder reports
     * a position.
     */
    private var lastPosition: Int? = null

    fun setItems(items: List<BookRoom>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appended books can also add ad rows at the end, since the count grows by one ad per four
     * books, so the whole list is redrawn.
     */
    fun addItems(items: List<BookRoom>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        suffix = recyclerView.context.getString(R.string.class_suffix)
    }

    // Every fifth position is an ad slot unless the user has a subscription
    override fun getItemViewType(position: Int): Int {
        return if (position % 5 == 0 && !subscription) 1
        else 0
    }

    /**
     * Rows are told apart by holder class, which follows the view type chosen in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is AdsViewHolder) {
            val adsView = holder.itemView as NativeContentAdView
            holder.imageView.visibility = View.INVISIBLE
            holder.loadContent.visibility = View.VISIBLE
            // The spinner shows and the image hides until the ad arrives. On success the ad is
            // bound into the row's content ad view and the image replaces the spinner; on error
            // the spinner stays visible.
            holder.disposable = loadAdvert(holder.itemView.context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.bindContentAd(adsView)
                        holder.loadContent.visibility = View.INVISIBLE
                        holder.imageView.visibility = View.VISIBLE
                    }, {
                        holder.loadContent.visibility = View.VISIBLE
                    })
            // The overflow button's menu has a single entry that forwards to
            // popupListener.removeAds.
            holder.more.setOnClickListener {
                val popupMenu = PopupMenu(context, holder.more)
                popupMenu.menu.add(R.string.remove_ads)
                        .setOnMenuItemClickListener {
                            popupListener.removeAds()
                            true
                        }
                popupMenu.show()
            }
        } else if (holder is ResellersListAdapterHolder) {
            // Ad slots are skipped when an adapter position is mapped to a book index.
            val book = mItems[bookIndex(position)]
            // The book is zipped with its subject, looked up by subject_id, and mapped to title,
            // authors and year; a subject titled Algebra with classes "7, 8" gives "Algebra 7-8"
            // plus the suffix. subject_id, classes, authors and year must all be non-null for the
            // row to bind.
            Flowable.zip(Flowable.just(book),
                    subjectsManager.get(book.subject_id!!).toFlowable()
                            .observeOn(Schedulers.io()),
                    BiFunction { bookRealm: BookRoom, subjectRealm: SubjectRoom -> ZipData(bookRealm, subjectRealm) })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .map { HolderData("${it.subjectRealm.title} ${it.bookRealm.classes!!.replace(", ", "-")} $suffix",
                            it.bookRealm.authors!!, it.bookRealm.year!!, it.bookRealm) }
                    .subscribe { data ->
                        holder.bind(data, position, mListener, downloadManager, bookmarkManager,
                                popupListener, coverMenuListener) { lastPosition = it }
                    }
        }
    }

    /**
     * Disposing cancels a pending ad load, and through setCancellable also stops the loader.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsViewHolder) {
            holder.disposable.dispose()
        }
    }

    /**
     * Wraps one NativeAdLoader request as a Flowable: a loaded content ad is emitted once and
     * completes the stream, and a failure becomes an error carrying the request error's
     * description. Nothing loads until subscription, and each subscription creates its own loader.
     */
    private fun loadAdvert(context: Context) = Flowable.create(FlowableOnSubscribe<NativeContentAd> { emitter ->
        val adLoader = NativeAdLoader(context, config)
        adLoader.setOnLoadListener(object : NativeAdLoader.OnLoadListener {
            // App install ads are ignored, so if one arrives the stream neither emits nor ends.
            override fun onAppInstallAdLoaded(p0: NativeAppInstallAd) {
            }

            override fun onContentAdLoaded(p0: NativeContentAd) {
                emitter.onNext(p0)
                emitter.onComplete()
            }

            override fun onAdFailedToLoad(p0: AdRequestError) {
                // No error is sent once the subscriber has cancelled.
                if (!emitter.isCancelled) {
                    emitter.onError(Exception(p0.description))
                }
            }
        })
        emitter.setCancellable {
            adLoader.cancelLoading()
        }
        adLoader.loadAd(AdRequest.Builder().build())
    }, BackpressureStrategy.BUFFER)

    /**
     * Only more is found in the constructor; the other fields are filled by onCreateViewHolder and
     * onBindViewHolder before they are read.
     */
    class AdsViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var more: ImageView = mView.findViewById(R.id.ivMore)!!
        lateinit var loadContent: View
        lateinit var imageView: ImageView
        lateinit var disposable: Disposable
    }

    /**
     * View type 1 builds an ad row and any other value a book row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val contentAdView = LayoutInflater.from(parent.context).inflate(R.layout.native_ads_new, parent, false)
                    as NativeContentAdView
            // Registers the layout's subviews with the ad view so bindContentAd can fill them.
            contentAdView.run {
                setAgeView(findViewById(R.id.content_age))
                setBodyView(findViewById(R.id.content_body))
                setSponsoredView(findViewById(R.id.content_sponsored))
                setTitleView(findViewById(R.id.content_title))
                setWarningView(findViewById(R.id.content_warning))
            }

            AdsViewHolder(contentAdView).apply {
                imageView = contentAdView.findViewById(R.id.content_image)!!
                loadContent = contentAdView.findViewById(R.id.loadContainer)!!
                contentAdView.setImageView(imageView)
            }
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_book_list_new, parent, false)
            ResellersListAdapterHolder(view)
        }
    }

    override fun getItemCount(): Int {
        if (subscription) {
            return mItems.size
        }
        // One ad slot per four books, rounded up: 4 books give 5 rows with the ad at 0, while 5
        // books give 7 rows with ads at 0 and 5 and the fifth book at 6; no books give 0 rows.
        return mItems.size + (mItems.size + 3) / 4
    }

    /**
     * Subtracts the ad rows at or before position: position 6 has ads at 0 and 5 before it, so it
     * maps to 6 - 1 - 1 = 4.
     */
    private fun bookIndex(position: Int): Int =
            if (subscription) position else position - position / 5 - 1

    /**
     * Does nothing if no book holder has reported a position yet.
     */
    fun notifyLastItem() {
        val last = lastPosition
        if (last != null) {
            notifyItemChanged(last)
        }
    }

    fun clear() {
        // The item list is emptied and every row is invalidated.
        mItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Pairs a book with its subject between the zip and the map to HolderData.
     */
    class ZipData(val bookRealm: BookRoom, val subjectRealm: SubjectRoom)

    /**
     * What ResellersListAdapterHolder.bind receives: the composed title, authors, year and the
     * book itself.
     */
    class HolderData(val title: String, val author: String, val year: String, val bookRealm: BookRoom)
}

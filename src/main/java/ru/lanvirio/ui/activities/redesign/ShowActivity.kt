/*
 * Shows either one book's details or a topic's list of subtopics, and acts as the Moxy view that
 * ShowPresenter drives. onCreate sets up the layout, toolbar, ad view and social buttons. Each
 * onResume reads the intent extras: an Int asks the presenter to load a book, which comes back
 * through onBookLoaded and then showBookInfo. A Topic goes straight to showTopic, which puts a
 * TopicFragment into fl_container. The presenter pushes the download, bookmark and subscription
 * flags through setBookState, which rebuilds the options menu; the menu items open confirmation
 * dialogs whose OK buttons call back into the presenter.
 */
package ru.lanvirio.ui.activities.redesign

import RA.AdsInitializer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.gdz_ru.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import config.Hosts

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.lanvirio.GdzApplication
import ru.lanvirio.api.data.Topic
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.ui.activities.BaseActivity
import ru.lanvirio.ui.activities.PayActivity
import ru.lanvirio.ui.fragments.TopicFragment
import ru.lanvirio.ui.presenters.ShowPresenter
import ru.lanvirio.ui.view.ShowView

class ShowActivity : BaseActivity(), ShowView {
    /**
     * Read from the "caller_code" extra and handed back to the caller as "RESULT_STRING" when the
     * Up button finishes the activity.
     */
    private var callerCode: String? = null
    /**
     * Assigned from R.id.adView in onCreate; showAd loads requests into it.
     */
    private lateinit var adView: AdView
    private val logTag = javaClass.simpleName

    /**
     * Tag for the TopicFragment in fl_container; showTopics replaces under this same tag each
     * time.
     */
    private val fragmentTag = "5aaf7cce-7830-4584-a51d-3e68a87ed649"

    /**
     * Holds the most recent TopicFragment built by showTopics.
     */
    private var topicFragment: Fragment? = null

    /**
     * Set from the "book_id" extra. Bundle.getInt gives 0 for a missing key, so this stays null
     * only when the intent has no extras at all.
     */
    private var bookId: Int ?= null

    private var bookTitle: String ?= null

    private var bookLoaded = false

    // The layout's views by their ids (activity_show_v2).
    private val tvBookNumber: TextView get() = findViewById<TextView>(R.id.tvBookNumber)!!
    /**
     * Each of these getters calls findViewById on every read, so nothing is cached; the !! throws
     * if the id is absent from activity_show_v2.
     */
    private val tvBookSubTitle: TextView get() = findViewById<TextView>(R.id.tvBookSubTitle)!!
    private val tvAuthorsBook: TextView get() = findViewById<TextView>(R.id.tvAuthorsBook)!!
    private val tvPublisherBook: TextView get() = findViewById<TextView>(R.id.tvPublisherBook)!!
    private val tvBookCategory: TextView get() = findViewById<TextView>(R.id.tvBookCategory)!!
    private val bookCover: ImageView get() = findViewById<ImageView>(R.id.bookCover)!!
    private val collapsingToolbarLayout: CollapsingToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!
    private val fl_container: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_container)!!
    private val rl_progress_bar: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_progress_bar)!!
    private val btBack: Toolbar get() = findViewById<Toolbar>(R.id.btBack)!!
    private val imgBtYoutube: ImageButton get() = findViewById<ImageButton>(R.id.imgBtYoutube)!!
    private val imgBtVk: ImageButton get() = findViewById<ImageButton>(R.id.imgBtVk)!!
    private val imgBtTwitter: ImageButton get() = findViewById<ImageButton>(R.id.imgBtTwitter)!!

    /** Opens a link in the app that handles it; with none installed nothing happens. */
    private fun openLink(url: String) = try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
    }

    /**
     * openYoutube, openVk and openTwitter each pass a URL string resource through Hosts.url to
     * openLink; the click listeners set in onCreate call them.
     */
    private fun openYoutube(itemView: View){
        openLink(Hosts.url(resources.getString(R.string.url_youtube)))
    }

    private fun openVk(itemView: View){
        openLink(Hosts.url(resources.getString(R.string.url_vk)))
    }

    private fun openTwitter(itemView: View){
        openLink(Hosts.url(resources.getString(R.string.url_twitter)))
    }

    /**
     * Runs on every onResume. bookId and callerCode are read before the dispatch so that showTopic
     * can use bookId. The value under the R.string.intentCode_BookAct key picks the mode: an Int
     * loads that book through the presenter; a Topic is shown at once; null or any other type
     * shows nothing.
     */
    private fun readIntentExtras(){
        if(intent.extras != null){
            val intentValue = intent.extras?.get(getString(R.string.intentCode_BookAct))
            bookId = intent.extras?.getInt("book_id")
            callerCode = intent.extras?.getString("caller_code")
            Log.d(logTag, "setup.intent: $intentValue")
            when(intentValue){
                is Int -> presenter.loadBook(intentValue)
                is Topic -> showTopic(intentValue)
            }
        }
    }

    /**
     * Set by showBookInfo; paid stays false until a book has been shown and is passed on to
     * TopicFragment in showTopics.
     */
    private var book: BookRoom? = null
    private var paid = false

    /**
     * Copies the loaded book into the fields and header views, hiding rows whose source data is
     * empty, and then hands the book to the presenter.
     */
    private fun showBookInfo(book: BookRoom) {
        bookLoaded = true
        bookTitle = book.title
        paid = book.isPaid
        this.book = book
        val tvBookTitle: TextView = findViewById(R.id.tv_book_title)!!
        tvBookNumber.text = book.header
        // Only the text before the first space is shown, e.g. "Math 7" becomes "Math"; a title
        // with no space is shown whole, and a null title gives null text.
        tvBookTitle.text = book.title?.substringBefore(" ")
        // A null or empty authors string hides the view.
        if(book.authors.isNullOrEmpty())
            tvAuthorsBook.visibility = View.GONE
        else {
            // Both spans cover the first author only: from 0 up to the first comma, or the whole
            // string if there is no comma. For "Ab, Cd" the comma is at index 2, so only "Ab"
            // becomes bold and takes the primary text colour.
            val spannable = SpannableStringBuilder(book.authors)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                if (book.authors!!.indexOf(",") == - 1)
                    book.authors!!.length
                else
                    book.authors!!.indexOf(","),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.colorTextPrimary
                    )
                ), 0,
                if (book.authors!!.indexOf(",") == - 1)
                    book.authors!!.length
                else
                    book.authors!!.indexOf(","),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvAuthorsBook.visibility = View.VISIBLE
            tvAuthorsBook.text = spannable
        }
        // Visibility depends only on year. The text joins the prefix, publisher and year with
        // spaces, e.g. publisher X and year Y give "Изд. X Y".
        if (book.year.isNullOrEmpty())
            tvPublisherBook.visibility = View.GONE
        else {
            val publisherYear = "Изд. " + book.publisher + " " + book.year
            tvPublisherBook.visibility = View.VISIBLE
            tvPublisherBook.text = publisherYear
        }

        // A null or empty category falls back to the R.string.remaster text.
        if (book.category.isNullOrEmpty()) {
            tvBookCategory.text = this.getString(R.string.remaster)
        } else {
            tvBookCategory.text = book.category
        }

        // Runs after the views are filled, so the presenter receives the same book that is on
        // screen.
        presenter.setBook(book)
    }

    /**
     * Cancel only dismisses the dialog; OK goes through onBookmarkConfirmed to
     * presenter.addBookmark.
     */
    private fun showAddBookmarkDialog(){
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.add_bookmark)
            .setNegativeButton("ОТМЕНА", null)
            .setPositiveButton("ОК") { dialog, which -> onBookmarkConfirmed(dialog, which) }
            .create().show()
    }

    private fun onBookmarkConfirmed(dialog: DialogInterface, _id: Int){
        // Nothing happens when bookId is null.
        presenter.addBookmark(bookId ?: return)
    }

    private fun openUserInfo(itemView: View){
        openLink(Hosts.url("https://homework.example/user-info"))
    }

    /**
     * The download menu item reaches this through ShowActivityPermissionsDispatcher, not directly;
     * OK calls presenter.downloadBook.
     */
    fun showDownloadDialog(){
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.download_book)
            .setNegativeButton("ОТМЕНА", null)
            .setPositiveButton("ОК") { dialog, _id -> onDownloadConfirmed(dialog, _id) }
            .create().show()
    }

    private fun onDownloadConfirmed(dialog: DialogInterface, _id: Int){
        // The !! throws when the intent had no extras, because bookId is then null.
        presenter.downloadBook(bookId!!)
    }

    /**
     * Both the no-subscription dialog and the limit dialog send their subscription button here.
     */
    private fun onNoSubscriptionConfirmed(dialog: DialogInterface, _id: Int){
        openPayActivity()
    }

    private fun onLimitConfirmed(dialog: DialogInterface, _id: Int){
        openPayActivity()
    }

    private fun showRemoveBookDialog(){
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.remove_book)
            .setNegativeButton("ОТМЕНА", null)
            .setPositiveButton("ОК") { dialog, _id -> onRemoveConfirmed(dialog, _id) }
            .create().show()
    }

    private fun onRemoveConfirmed(dialog: DialogInterface, _id: Int){
        // Passes the app's filesDir, the same directory that onActivityResult gives to saveBook.
        presenter.deleteBook(bookId!!, (application).filesDir)
    }

    private fun openPayActivity(){
        // onActivityResult handles only code 1987 itself, so the result for 1100 goes to the base
        // class.
        startActivityForResult(Intent(this, PayActivity::class.java), 1100)
    }

    /**
     * Topic mode: hides the book-only views, shows the subtopics without animation, keeps the
     * toolbar title in step with the collapsing header, and asks the presenter for the book state
     * when a bookId exists.
     */
    private fun showTopic(topic: Topic) {
        supportActionBar?.setTitle(topic.title)
        tvBookSubTitle.text = topic.title
        tvAuthorsBook.visibility = View.GONE
        bookCover.visibility = View.GONE
        tvBookCategory.visibility = View.GONE
        tvPublisherBook.visibility = View.GONE
        tvBookNumber.visibility = View.GONE
        // The !! throws when the topic has no subtopic list.
        showTopics(topic.topics!!, false)

        val appBar = (collapsingToolbarLayout.parent as AppBarLayout)

        // The app bar offset runs from 0 (expanded) to minus totalScrollRange (collapsed), and the
        // range is cached on the first callback. With a range of 300, an offset of -300 sums to 0
        // and shows the title. Any other offset clears it once, and titleFull stops repeated
        // clears. Because titleFull starts true, the first callback that is not fully collapsed
        // clears the title set above.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var totalScrollRange = -1
            private var titleFull = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (totalScrollRange == -1) totalScrollRange =
                    appBarLayout!!.totalScrollRange
                if (totalScrollRange + verticalOffset == 0) {
                    supportActionBar?.setTitle(topic.title)
                    titleFull = true
                } else if (titleFull) {
                    supportActionBar?.setTitle("")
                    titleFull = false
                }
            }
        })

        bookId?.let {
            presenter.checkBookState(it)
        }
    }

    private fun showTopics(topics: List<Topic>, animate: Boolean) {
        // bookId is non-null here, since showTopic is only reached from readIntentExtras after
        // bookId was read from a non-null extras bundle.
        topicFragment = TopicFragment.newInstance(topics.toTypedArray(), animate, bookId!!, paid)
        // replace drops whatever fragment is in fl_container; commit runs the transaction later,
        // not at once.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,
            topicFragment!!, fragmentTag
        ).commit()
    }

    private fun showSnackbar(@StringRes resId: Int) {
        val snackbar = Snackbar
            .make(fl_container, resId, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showError(error: String) {
        showMessage(error)
    }

    override fun openBook(bookNumber: Int, bookTitle: String) {
        presenter.openBook(bookNumber, bookTitle)
    }

    /**
     * Indefinite, so it stays until dismissed; its action opens the user-info page through
     * openUserInfo.
     */
    override fun showServerError() {
        val snackbar = Snackbar
            .make(fl_container, "Сервер недоступен", Snackbar.LENGTH_INDEFINITE)
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.setAction("Проверить") { view -> openUserInfo(view) }
        snackbar.show()
    }

    /**
     * DownloadManager.enqueue returns the id of the system download; the presenter gets it with
     * the book number so it can link the two.
     */
    override fun enqueueDownload(request: DownloadManager.Request, bookNumber: Int) {
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(request)
        presenter.onDownloadEnqueued(id, bookNumber)
    }

    private var downloaded = false
    private var bookmarked = false
    private var hasSubscription = false
    /**
     * Stores the flags that onCreateOptionsMenu reads; invalidateOptionsMenu makes the menu be
     * built again with the matching icons.
     */
    override fun setBookState(downloaded: Boolean, bookmarked: Boolean, hasSubscription: Boolean) {
        this.downloaded = downloaded
        this.bookmarked = bookmarked
        this.hasSubscription = hasSubscription
        invalidateOptionsMenu()
    }

    override fun showProgress() {
        rl_progress_bar.visibility = View.VISIBLE
    }

    override fun showAd() {
        val adRequest: AdRequest = AdRequest
            .Builder()
            .build()
        // fails if adView has not been initialized yet
        adView.loadAd(adRequest)
        AdsInitializer.initialize()
    }

    override fun hideProgress() {
        rl_progress_bar.visibility = View.GONE
    }

    override fun showSnackbarById(stringId: Int) {
        showSnackbar(stringId)
    }

    /**
     * Only request 1987 is handled here. On RESULT_OK the returned content URI is opened as a
     * stream and saved under filesDir for the "bookId" extra, which defaults to 0. A missing URI
     * or stream returns silently, and any exception is only printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 1987) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val selectedSaveUrl = data?.data ?: return
                    val selectedFile =
                        contentResolver.openInputStream(selectedSaveUrl)
                    val bookId = data.getIntExtra("bookId", 0)
                    presenter.saveBook(selectedFile ?: return, filesDir, bookId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set before the base class
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GdzApplication.appComponent?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_v2)
        // The translucent-status flag is cleared so that statusBarColor takes effect; from API 23
        // the light-status-bar flag, set through the toolbar view, darkens the status icons.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = this.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btBack.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.statusBarColor = ContextCompat.getColor(this, R.color.filter_back)
        }
        setSupportActionBar(btBack)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_re_back)
        adView = findViewById(R.id.adView)!!
        imgBtYoutube.setOnClickListener {
                view -> openYoutube(view)
        }
        imgBtVk.setOnClickListener {
                view -> openVk(view)
        }
        imgBtTwitter.setOnClickListener {
                view -> openTwitter(view)
        }
    }

    /**
     * Relies on menu_show_book's order: item 0 toggles between the download and delete icons by
     * downloaded, and item 1 between the bookmark icons by bookmarked.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_show_book, menu)
        if(!downloaded) {
            menu?.getItem(0)?.icon = resources.getDrawable(R.drawable.ic_re_download)
        } else {
            menu?.getItem(0)?.icon = resources.getDrawable(R.drawable.ic_delete_basket)
        }
        if(bookmarked)
            menu?.getItem(1)?.icon = resources.getDrawable(R.drawable.ic_bookmark_task_selected)
        else
            menu?.getItem(1)?.icon = resources.getDrawable(R.drawable.ic_bookmark_task)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId)
        {
            // Up returns RESULT_OK with callerCode and finishes, letting any shared-element
            // transition play.
            android.R.id.home -> {
                val returnIntent = Intent()
                returnIntent.putExtra("RESULT_STRING", callerCode)
                setResult(Activity.RESULT_OK, returnIntent)
                supportFinishAfterTransition()
                true
            }
            R.id.action_add_bookmark -> {
                if(!bookmarked) {
                    showAddBookmarkDialog()
                } else {
                    // A null bookId returns false, so the item counts as not handled.
                    presenter.removeBookmark(bookId ?: return false)
                }
                true
            }
            R.id.action_file_download ->{
                if(!downloaded) {
                    // Goes through the permissions dispatcher, which calls showDownloadDialog;
                    // when the book is already downloaded the same item offers removal instead.
                    ShowActivityPermissionsDispatcher.showDownloadDialogWithPermissionCheck(this)
                } else {
                    showRemoveBookDialog()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands the grant results to the dispatcher so it can finish the pending
        // showDownloadDialog call.
        ShowActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Every resume reads the extras again and refreshes the presenter state, so setBookState and
     * the menu follow changes made elsewhere, such as in PayActivity.
     */
    override fun onResume() {
        super.onResume()
        readIntentExtras()
        presenter.refreshState()
    }

    /**
     * The !! requires a non-null book. A non-empty cover URL is loaded with Picasso into
     * bookCover; when the placeholder drawable resolves, it serves as both placeholder and error
     * image. An empty cover leaves the view unchanged. The listener works as in showTopic, but
     * shows the title's first word when collapsed.
     */
    override fun onBookLoaded(book: BookRoom?, bookmarked: Boolean) {
        showBookInfo(book!!)
        val draw: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_book_plaseholder, null)
        if(!book.cover.isNullOrEmpty()) {
            val request: RequestCreator = Picasso.get()
                .load(book.cover)
            draw?.let {
                request.error(it)
                request.placeholder(it)
            }
            request.into(bookCover)
        }
        val appBar = (collapsingToolbarLayout.parent as AppBarLayout)

        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var totalScrollRange = -1
            private var titleFull = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (totalScrollRange == -1) totalScrollRange =
                    appBarLayout!!.totalScrollRange
                if (totalScrollRange + verticalOffset == 0) {
                    supportActionBar?.setTitle(book.title?.substringBefore(" "))
                    titleFull = true
                } else if (titleFull) {
                    supportActionBar?.setTitle("")
                    titleFull = false
                }
            }
        })
    }

    override fun showMessageById(resourceId: Int) {
        showMessage(getString(resourceId))
    }

    /**
     * The subscription button opens PayActivity; OK only dismisses.
     */
    override fun showNoSubscriptionDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.no_subscription)
            .setMessage(R.string.no_subscrioption_description)
            .setNegativeButton(R.string.subscription) { dialog, which -> onNoSubscriptionConfirmed(dialog, which) }
            .setPositiveButton("OK", null)
            .create().show()
    }

    override fun showLimitDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.limit_title)
            .setMessage(R.string.limit_text)
            .setNegativeButton(R.string.subscription) { dialog, which -> onLimitConfirmed(dialog, which) }
            .setPositiveButton("OK", null)
            .create().show()
    }

    /**
     * Moxy sets this through the binder's bind method.
     */
    @InjectPresenter
    lateinit var presenter: ShowPresenter

    @ProvidePresenter
    fun providePresenter(): ShowPresenter {
        return presenter
    }

}

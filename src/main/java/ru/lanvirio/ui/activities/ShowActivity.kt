/*
 * Shows one book, or one topic list, and the actions a reader can take on it, with a ShowPresenter
 * doing the loading and the activity acting as its ShowView. Each onResume rereads the launch
 * extras: an Int under the book intent key goes to presenter.loadBook, while a Topic is shown at
 * once through a TopicFragment. The presenter answers through the view methods, for example
 * loadCover, which fills the header and then reports back through onBookLoaded, and
 * updateMenuState, whose flags rebuild the options menu. Menu picks open confirm dialogs or the
 * picker, whose result returns through onActivityResult to presenter.saveCover.
 */
package ru.lanvirio.ui.activities

import RA.AdsInitializer
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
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
import com.squareup.picasso.j
import java.io.File
import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.api.data.Topic
import ru.lanvirio.data.db.room.BookRoom
import ru.lanvirio.ui.fragments.TopicFragment
import ru.lanvirio.ui.presenters.ShowPresenter
import ru.lanvirio.ui.view.ShowView

class ShowActivity : BaseActivity(), ShowView {

    companion object {

        /**
         * Request code checked in onRequestPermissionsResult; results that carry any other code
         * are ignored there.
         */
        private val REQUEST_CODE_PERMISSIONS = 63535

    }

    /**
     * Set by the injection in onCreate. onResume calls it every time, so any use before that
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ShowPresenter

    /**
     * Tag passed along with the TopicFragment when showTopicFragment places it in fl_container.
     */
    private val fragmentTag: String = "5aaf7cce-7830-4584-a51d-3e68a87ed649"

    private var contentFragment: Fragment? = null

    /**
     * Becomes true in showBook; until then onCreateOptionsMenu adds no items at all.
     */
    private var bookLoaded = false

    /**
     * Read from the caller_code extra and handed back as RESULT_STRING when the user leaves
     * through the home button.
     */
    private var callerCode: String? = null

    /**
     * Taken from the book_id extra, not from the loaded book, and getInt gives 0 when that extra
     * is absent. The bookmark and download actions and the TopicFragment use this value, while the
     * cover actions use book?.id instead.
     */
    private var bookId: Int? = null

    private var bookTitle: String? = null

    /**
     * Copied from the book in showBook and passed on to TopicFragment.
     */
    private var isPaid = false

    /**
     * Last book shown; the collapsed toolbar title and the cover menu actions read it.
     */
    private var book: BookRoom? = null

    private lateinit var adView: AdView

    /**
     * Holds updateMenuState's isEnabled flag; when true, the download item is still added but
     * disabled.
     */
    private var isDownloading = false

    /**
     * Chooses whether item 1 (add bookmark) or item 2 (remove bookmark) goes into the menu.
     */
    private var isBookmarked = false

    /**
     * When true, the menu also offers item 4, remove cover.
     */
    private var hasCover = false

    /**
     * Sets up the layout, injection, status bar and toolbar only; data loading waits for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_v2)
        GdzApplication.component?.inject(this)


       // On Lollipop and later the translucent status flag is cleared so that the statusBarColor
       // set below takes effect; from Marshmallow on, the light status bar flag asks for dark
       // status icons.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (getCachedView(ViewIds.toolbar) as Toolbar).systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        }


        setSupportActionBar(getCachedView(ViewIds.toolbar) as Toolbar)

        supportActionBar?.n(true)
        supportActionBar?.m(true)
        supportActionBar?.q(R.drawable.ic_back)


        ((getCachedView(ViewIds.toolbar_layout) as CollapsingToolbarLayout).parent as AppBarLayout)
            .addOnOffsetChangedListener(appBarOffsetListener)
        // adView is lateinit, and loadAd depends on this lookup having already run.
        adView = findViewById(R.id.adView)

    }

    /**
     * Follows the collapsing toolbar and swaps the action bar title: it shows the book's first
     * word when the bar is fully collapsed and an empty title otherwise.
     */
    private val appBarOffsetListener : AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener{


        private var isTitleShown = true

        // Read once on the first callback and then kept, so later changes to the scroll range are
        // not picked up.
        private var mScrollRange = -1

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            if (mScrollRange == -1) {
                mScrollRange = appBarLayout!!.totalScrollRange
            }
            // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed,
            // so the sum is 0 only at full collapse; for example, a range of 300 and an offset of
            // -300.
            if (mScrollRange + verticalOffset == 0) {

                // Before any book is shown no title is set, but the flag still becomes true, so
                // the next partial scroll clears the title.
                if (book != null) {
                    supportActionBar?.t(book!!.title?.substringBefore(" "))
                }

                isTitleShown = true
            } else if (isTitleShown) {
                // Runs only once per exit from the collapsed state, because isTitleShown is reset
                // right after.
                supportActionBar?.t("")

                isTitleShown = false
            }
        }

    }
    /**
     * Fills the header from the book and stores the fields the menu and fragment need. It ends by
     * notifying the presenter, so whatever onBookLoaded triggers runs after the views are filled.
     */
    private fun showBook(book: BookRoom) {
        bookLoaded = true

        bookTitle = book.title
        isPaid = book.isPaid

        this.book = book

        // Only the text before the first space is shown, and a title without spaces is shown
        // whole; for example, "Algebra grade 7" gives "Algebra".
        findViewById<TextView>(R.id.tv_book_title).text = book.title?.substringBefore(" ")

        // Expects authors, year and category to be non-null; an empty string hides that row or,
        // for category, replaces its text.
        if (book.authors!!.isEmpty()){
            (getCachedView(ViewIds.tv_authors) as TextView).visibility = View.GONE
        } else {
            // Bold and the primary text colour cover only the first author, because the span ends
            // at the first comma, or at the end when there is none; for example, "AB, CD" styles
            // characters 0 to 2, which is "AB".
            val autorsSS = SpannableStringBuilder(book.authors)
            autorsSS.setSpan(StyleSpan(Typeface.BOLD), 0,
                if (book.authors!!.indexOf(",") != -1) book.authors!!.indexOf(",") else book.authors!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            autorsSS.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextPrimary)), 0,
                if (book.authors!!.indexOf(",") != -1) book.authors!!.indexOf(",") else book.authors!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (getCachedView(ViewIds.tv_authors) as TextView).visibility = View.VISIBLE
            (getCachedView(ViewIds.tv_authors) as TextView).text = autorsSS
        }


        // Visibility depends on year alone; publisher is only joined into the text.
        if (book.year!!.isEmpty()) {
            (getCachedView(ViewIds.tv_publisher) as TextView).visibility = View.GONE
        } else {

            val pub = "Изд. " + book.publisher + " " + book.year
            (getCachedView(ViewIds.tv_publisher) as TextView).visibility = View.VISIBLE
            (getCachedView(ViewIds.tv_publisher) as TextView).text = pub
        }

        if (book.category!!.isEmpty()){

            (getCachedView(ViewIds.tv_category) as TextView).text = getString(R.string.remaster)
        } else {
            (getCachedView(ViewIds.tv_category) as TextView).text = book.category
        }

        presenter.onBookLoaded(book)
    }

    override fun showError(error: String) {
        showToast(error)
    }

    override fun showProgress() {
        (getCachedView(ViewIds.progress_layout) as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        (getCachedView(ViewIds.progress_layout) as RelativeLayout).visibility = View.GONE
    }

    /**
     * Presenter entry point for a loaded book: it fills the header through showBook, then loads
     * the cover. When isCover is true the image is a local file under filesDir/covers named by the
     * book id; otherwise it comes from the book's cover URL, or is the built-in drawable when that
     * URL is null or empty. book must be non-null.
     */
    override fun loadCover(book: BookRoom?, isCover : Boolean) {

        showBook(book!!)

        val defaultDrawable = ResourcesCompat.getDrawable(window.context.resources, R.drawable.ic_book_new, null)

        if (isCover) {

            // The path is filesDir plus /covers/ plus the id; for example, id 42 gives
            // files/covers/42.
            Picasso.get()
                .load(File(this.filesDir, "/covers/" + book.id!!))
                .g(defaultDrawable!!)
                .VpwTbG(defaultDrawable)
                .d(j.NO_CACHE, j.NO_STORE)
                .yjsUhA()
                .zGBQkw()
                .into(getCachedView(ViewIds.iv_cover) as ImageView)
        } else {


            if (book.cover.isNullOrEmpty()) {
                (getCachedView(ViewIds.iv_cover) as ImageView).setImageResource(R.drawable.ic_book_new)
            } else {
                Picasso.get()
                    .load(book.cover)
                    .g(defaultDrawable!!)
                    .VpwTbG(defaultDrawable)
                    .d(j.NO_CACHE, j.NO_STORE)
                    .yjsUhA()
                    .zGBQkw()
                    .into(getCachedView(ViewIds.iv_cover) as ImageView)
            }

        }

    }

    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    private fun openSubscriptionScreen() {

        val intent = Intent(this, SubscriptionActivity::class.java)
        startActivity(intent)
    }

    override fun showToastResource(resourceId: Int){
        showToast(getString(resourceId))
    }

    /**
     * Shows a snackbar that stays until dismissed. Its action tries to open a web page, and when
     * no app can handle it the ActivityNotFoundException is swallowed.
     */
    override fun showServerUnavailable() {
        val sb = Snackbar.make(getCachedView(ViewIds.fl_container) as FrameLayout, "Сервер недоступен", Snackbar.LENGTH_INDEFINITE)

        sb.Y(Color.WHITE)
        sb.setAction("Проверить"){

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/user-info"))
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // no app opens links: nothing happens
            }
        }
        sb.J()
    }

    /**
     * The negative button, labelled with the subscription string, opens SubscriptionActivity; OK
     * only closes the dialog.
     */
    override fun showNoSubscriptionDialog() {
        val builder =
            AlertDialog.Builder(this)
                .setTitle(R.string.no_subscription)
                .setMessage(R.string.no_subscrioption_description)
                .setNegativeButton(R.string.subscription
                ){ dialog: DialogInterface, which: Int -> openSubscriptionScreen() }
                .setPositiveButton(
                    "OK",
                    null
                )

        val alertDialog: Dialog = builder.create()
        alertDialog.show()
    }

    /**
     * Built the same way as the no-subscription dialog but with the limit texts; its subscription
     * button starts SubscriptionActivity inline.
     */
    override fun showLimitDialog() {
        val limitBookDialog =
            AlertDialog.Builder(this).setTitle(R.string.limit_title).setMessage(R.string.limit_text)
                .setNegativeButton(R.string.subscription) { dialog: DialogInterface, which: Int ->
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    startActivity(intent)
                }
                .setPositiveButton("OK", null)

        val dialog = limitBookDialog.create()
        dialog.show()
    }


    /**
     * Runs on every onResume, so returning to the activity repeats presenter.loadBook or shows the
     * topic fragment again. bookId and callerCode are overwritten each time, an extra of any type
     * other than Int or Topic is only logged, and with no extras nothing happens.
     */
    private fun loadIntentData() {
        val bundle = intent.extras

        if (bundle != null) {

            val ex = bundle[getString(R.string.intentCode_BookAct)]

            bookId = bundle.getInt("book_id")
            callerCode = bundle.getString("caller_code")

            Log.d(logTag, "setup.intent: $ex")

            if (ex is Int) {
                presenter.loadBook(ex)
            } else if (ex is Topic) {
                showTopic(ex)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Intent data is reloaded before the presenter's own resume step.
        loadIntentData()

        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Confirm dialog for menu item 1; when bookId is null, the OK button does nothing.
     */
    private fun showBookmarkDialog() {
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.add_bookmark)
            .setNegativeButton("ОТМЕНА", null)
            .setPositiveButton("ОК") { dialog: DialogInterface, which: Int ->
                presenter.addBookmark(bookId ?: return@setPositiveButton)
            }

        val alertDialog: Dialog = builder.create()
        alertDialog.show()
    }


    /**
     * Confirm dialog for menu item 0; OK passes bookId to presenter.downloadBook, so bookId must
     * be set by then.
     */
    private fun showDownloadDialog() {

        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.download_book)
            .setNegativeButton("ОТМЕНА", null)
            .setPositiveButton("ОК") { dialog: DialogInterface, which: Int -> presenter.downloadBook(bookId!!) }

        val alertDialog: Dialog = builder.create()
        alertDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Only logs the outcome for each permission, pairing permissions and grantResults by
        // index.
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                var i = 0
                for (permission in permissions) {
                    if (grantResults[i++] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("asd", "Granted permission: $permission")
                    } else {
                        Log.d("asd", "Don't granted permission: $permission")
                    }
                }
            }
        }
    }


    /**
     * Items use ids 0 to 4, which onOptionsItemSelected dispatches on. updateMenuState rebuilds
     * the menu through invalidateOptionsMenu, and add cover (3) is always present once a book has
     * loaded.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        //Если книга еще не загрузилась не показываем меню
        if (bookLoaded) {

            val download = menu?.add(0, 0, 0, R.string.action_download)
            if (isDownloading) {
                download?.isEnabled = false
            }

            if (!isBookmarked) {
                menu?.add(0, 1, 1, R.string.action_add_bookmark)
            } else {
                menu?.add(0, 2, 1, R.string.action_remove_bookmark)
            }

            menu?.add(0, 3, 2, R.string.action_add_cover)

            if (hasCover) {
                menu?.add(0, 4, 3, R.string.action_remove_cover)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("CallNeedsPermission")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Ids 0 to 4 come from onCreateOptionsMenu. Remove bookmark returns false without acting
        // when bookId is null.
        return when (item.itemId) {

            0 -> {
            showDownloadDialog()

                return true
            }

            1 -> {
                showBookmarkDialog()
                return true
            }

            2 -> {
                presenter.removeBookmark(bookId ?: return false)
                return true
            }

            // Opens PickerActivity with the book id and position 0 under request code 1987; the
            // chosen image comes back in onActivityResult.
            3 -> {

                val intent = Intent(this, PickerActivity::class.java)
                intent.putExtra("bookId", book?.id)
                intent.putExtra("position", 0)


                startActivityForResult(intent, 1987)
                return true
            }

            4 -> {
                presenter.removeCover(book?.id!!, filesDir)
                return true
            }

            // Home hands callerCode back to the caller as RESULT_STRING with RESULT_OK, then
            // finishes after any shared element transition.
            android.R.id.home -> {
                val resultIntent = Intent()
                resultIntent.putExtra("RESULT_STRING", callerCode)
                setResult(Activity.RESULT_OK, resultIntent)

                supportFinishAfterTransition()

                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handles only request 1987 from the cover picker and passes every other request to the
     * superclass. A successful result with data opens an image stream and hands it, together with
     * filesDir and the returned bookId extra (0 when missing), to presenter.saveCover. Any
     * exception on the way is printed and dropped.
     */
    override fun onActivityResult(requestCode: Int, intentResultCode: Int, imageReturnedIntent: Intent?) {


        if (requestCode == 1987) {
            when (intentResultCode) {
                RESULT_OK -> {


                    try {
                        if (imageReturnedIntent?.data != null) {

                            val imageStream = contentResolver.openInputStream(imageReturnedIntent.data!!)

                            val bookId = imageReturnedIntent.getIntExtra("bookId", 0)

                            if (imageStream != null) {
                                presenter.saveCover(imageStream, this.filesDir, bookId)
                            }

                        }



                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else super.onActivityResult(requestCode, intentResultCode, imageReturnedIntent)
    }

    /**
     * Topic mode: the header shows only the title, authors and cover are hidden, and the topic's
     * child topics are listed. topic.topics must be non-null.
     */
    private fun showTopic(topic: Topic) {
        supportActionBar?.t(topic.title)

        findViewById<TextView>(R.id.tv_book_title).text = topic.title
        (getCachedView(ViewIds.tv_authors) as TextView).visibility = View.GONE
        (getCachedView(ViewIds.iv_cover) as ImageView).visibility = View.GONE
        showTopicFragment(topics = topic.topics!!, isFav = false)

    }

    /**
     * Builds the fragment from the topics with isFav false, bookId and isPaid. bookId must be
     * non-null, and it comes from the book_id extra in loadIntentData.
     */
    private fun showTopicFragment(topics: List<Topic>, isFav: Boolean) {
        contentFragment = TopicFragment.newInstance(topics.toTypedArray(), isFav, bookId!!, isPaid)
        val transaction = supportFragmentManager.f()
        transaction.i(R.id.fl_container, contentFragment!!, fragmentTag).a()
    }


    private fun showSnackbar (resId: Int){
        val sb = Snackbar.make(getCachedView(ViewIds.fl_container) as FrameLayout, resId, Snackbar.LENGTH_LONG)

        sb.Y(Color.WHITE)
        sb.J()
    }

    override fun openBook(bookId: Int, bookTitle: String) = presenter.openBook(bookId, bookTitle)

    override fun enqueueDownload(request: DownloadManager.Request, bookId: Int) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // The id returned by DownloadManager.enqueue is handed to the presenter together with the
        // book id.
        presenter.saveDownloadId(downloadManager.enqueue(request), bookId)
    }

    /**
     * Called by the presenter. isEnabled is stored as isDownloading, so true disables the download
     * item; the menu is then invalidated so onCreateOptionsMenu rebuilds it from these flags.
     */
    override fun updateMenuState(isEnabled: Boolean, isBookmarkAdded: Boolean, hasCover : Boolean) {

        isDownloading = isEnabled
        isBookmarked = isBookmarkAdded

        this.hasCover = hasCover

        invalidateOptionsMenu()
    }

    private val logTag = ShowActivity::class.java.simpleName

    override fun showSnackbarResource(resId: Int) = showSnackbar(resId)


    /**
     * AdsInitializer.initialize is called before every load; adView was looked up in onCreate.
     */
    override fun loadAd(){
        val adRequest = AdRequest.Builder().build()
        AdsInitializer.initialize()
        adView.loadAd(adRequest)
    }

    /**
     * Views are cached by id after the first successful findViewById. A null result is not cached,
     * so a missing view is searched for again on every call.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}

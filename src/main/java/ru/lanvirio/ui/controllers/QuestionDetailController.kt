/*
 * Shows one question with its answer and comments, and lets the user post a comment with attached
 * images, as a Conductor controller backed by a Moxy presenter. onViewBound wires the buttons and
 * the comments list, then asks the presenter to load the question and any pending temp files. The
 * overridden view methods receive the results and fill the screen. The comments adapter is created
 * before loading starts, and the attachment adapter is created on the first image path, then
 * cleared and dropped by resetView. Picking an image first checks the storage permission, then
 * pushes an image picker whose result comes back through onActivityResult.
 */
package ru.lanvirio.ui.controllers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.gdz_ru.R
import com.google.android.material.tabs.TabLayout
import com.lorvolor.common.extensions.setStatusBarColor
import com.lorvolor.imagepicker.controllers.ImagePickerController
import com.stfalcon.frescoimageviewer.ImageViewer

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.lanvirio.GdzApplication
import ru.lanvirio.ViewIds
import ru.lanvirio.ui.adapters.redesign.AnswerImagesAdapter
import ru.lanvirio.ui.adapters.redesign.CommentsAdapter
import ru.lanvirio.ui.adapters.redesign.ImagePathAdapter
import ru.lanvirio.ui.adapters.redesign.QuestionsAdapter
import ru.lanvirio.ui.common.BaseController
import ru.lanvirio.ui.common.ImageViewerOverlay
import ru.lanvirio.ui.controllers.redesign.ProfileController
import ru.lanvirio.ui.presenters.redesign.coroutine.QuestionDetailPresenter
import ru.lanvirio.ui.view.QuestionDetailView
import ru.alnevan.api.model.Answer
import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Question

class QuestionDetailController : BaseController, QuestionDetailView {

    /**
     * Moxy attaches this presenter; providePresenter hands back the field as it stands, so reading
     * it before it is set throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: QuestionDetailPresenter

    /**
     * Read once from args on first use; with the no-arg constructor the key is absent and
     * Bundle.getInt yields 0.
     */
    private val questionId: Int by lazy { args.getInt(QuestionDetailController.QUESTION_ID_KEY) }

    /**
     * Null until addImagePath first runs, and set back to null by resetView so the next attachment
     * starts a fresh adapter.
     */
    private var pathsAdapter: ImagePathAdapter? = null

    /**
     * Created by setupCommentsList and kept across view recreation, so showComments can fill it.
     */
    private var commentsAdapter: CommentsAdapter? = null

    constructor() : super()

    /**
     * The id goes into the args bundle rather than a field so that it survives controller
     * recreation.
     */
    constructor(questionId: Int) : super(Bundle().apply {
        putInt(QuestionDetailController.QUESTION_ID_KEY, questionId)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return inflater.inflate(R.layout.controller_question_detail, container, false)
    }

    /**
     * The comments list is set up before loadInfo is called, so commentsAdapter already exists
     * when comments arrive.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        view.let {
            setStatusBarColor(R.color.colorPrimary)
            setupHeader(view.findViewById(ViewIds.header)!!)
            setupCommentsList(it)

            view.findViewById<ImageButton>(ViewIds.attachButton)!!.setOnClickListener {
                onPickImageClick(it)
            }

            view.findViewById<AppCompatImageButton>(ViewIds.sendButton)!!.setOnClickListener {
                onSendClick(view, it)
            }

            // Tints the indeterminate spinner with the pager background color.
            view.findViewById<ProgressBar>(ViewIds.progressBar)!!.indeterminateDrawable.setColorFilter(ContextCompat.getColor(view.context, R.color.colorBackgroundPager), PorterDuff.Mode.SRC_IN)
            presenter.loadInfo(questionId)
            presenter.showTempFiles()
        }
    }

    /**
     * Returns the injected field instead of building a new presenter.
     */
    @ProvidePresenter
    fun providePresenter(): QuestionDetailPresenter {
        return presenter
    }

    /**
     * The attachment adapter is emptied but not nulled, so a rebound view reuses the same
     * instance.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        pathsAdapter?.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request code 5 is the one sent by onPickImageClick; only the first grant result is
        // checked.
        if (requestCode == 5 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.showStorageInfo()
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setLoadingVisibility(visibility: Int) {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = visibility
    }

    override fun setProgress(progress: Int) {
        view?.findViewById<ProgressBar>(ViewIds.progressView)?.progress = progress
    }

    /**
     * The adapter is created even when there is no view, but a path is only added while a view
     * exists.
     */
    override fun addImagePath(path: String) {
        if (pathsAdapter == null) {
            pathsAdapter = ImagePathAdapter(ArrayList()).apply {
                // Choosing a path hands it back to the presenter; when the chosen one is reported
                // as last, the list is hidden and detached.
                this.setOnPathSelectedListener { path, isLast ->
                    presenter.resolveTempFile(path)

                    if (isLast) {
                        view?.let {
                            val recycler = it.findViewById<RecyclerView>(ViewIds.attachmentsList)!!
                            recycler.visibility = View.GONE
                            recycler.adapter = null
                        }
                    }
                }
            }
        }

        view?.let {
            val recycler = it.findViewById<RecyclerView>(ViewIds.attachmentsList)!!
            // The list may have been hidden by the listener above or by resetView, so it is shown
            // again for each new path.
            if (recycler.visibility == View.GONE) {
                recycler.visibility = View.VISIBLE
            }

            if (pathsAdapter != null) {
                // The adapter is attached only once, so repeated calls only append paths.
                if (recycler.adapter == null) {
                    recycler.adapter = pathsAdapter
                }

                pathsAdapter?.addPath(path)
            }
        }
    }

    /**
     * The main color is read with getString from a color resource id, which is what the lint
     * suppression covers.
     */
    @SuppressLint("ResourceType")
    override fun openImagePicker(outputPath: String) {
        view?.resources?.let {
            val imagePickerController = ImagePickerController.Builder()
                    .setOutputPath(outputPath)
                    .setFocusSize(100, 100)
                    .setMainColor(it.getString(R.color.colorBackgroundPager))
                    .build()
            // Makes this controller the picker's target controller.
            imagePickerController.targetController = this
            // The keyboard is hidden before the picker covers the screen.
            hideKeyboard()
            // Pushes onto the parent controller's router, not this controller's own router; nothing
            // happens if it is null.
            parentController?.router?.pushController(RouterTransaction.with(imagePickerController)
                    .pushChangeHandler(FadeChangeHandler(false)))
        }
    }

    override fun close() {
        router.popCurrentController()
    }

    /**
     * The list is made visible even if no adapter exists yet; the image click listener is set
     * again on every call.
     */
    override fun showComments(comments: List<Comment>) {
        view?.findViewById<RecyclerView>(ViewIds.commentsList)?.let {
            it.visibility = View.VISIBLE
        }

        commentsAdapter?.let {
            it.setComments(comments)

            it.setOnImagesClickListener { list, pos ->
                openImageViewer(list, pos)
            }
        }
    }

    /**
     * A new view holder wraps the existing question view in Detail mode on each call, and images
     * open in the full-screen viewer.
     */
    override fun showQuestion(question: Question) {
        view?.let {
            val viewHolder = QuestionsAdapter.QuestionViewHolder(it.findViewById(ViewIds.questionView)!!,
                    mode = QuestionsAdapter.QuestionViewHolder.QuestionViewMode.Detail)
            viewHolder.setOnImagesClickListener { list, pos ->
                openImageViewer(list, pos)
            }
            viewHolder.itemView.findViewById<View>(R.id.tv_question)
            viewHolder.bind(question)
        }
    }

    /**
     * Runs after a comment is handled: it clears the input, detaches the attachments, and makes
     * the send button clickable again after onSendClick disabled it.
     */
    override fun resetView() {
        view?.let {
            it.findViewById<EditText>(ViewIds.commentInput)!!.setText("")
            it.findViewById<RecyclerView>(ViewIds.attachmentsList)!!.run {
                adapter = null
                visibility = View.GONE
            }
            pathsAdapter?.clear()
            pathsAdapter = null
            it.findViewById<AppCompatImageButton>(ViewIds.sendButton)!!.isClickable = true
            hideKeyboard()
        }
    }

    override fun setProgressVisibility(visibility: Int) {
        view?.findViewById<ProgressBar>(ViewIds.progressView)?.visibility = visibility
    }

    /**
     * If the application component is null, nothing is injected.
     */
    override fun injectDependencies() {
        GdzApplication.component?.inject(this)
    }

    /**
     * Hides the header's button and makes the profile button open ProfileController.
     */
    private fun setupHeader(view: View) {
        view.let { headerView ->
            headerView.findViewById<AppCompatButton>(ViewIds.headerButton)!!.visibility = View.GONE
            headerView.findViewById<AppCompatImageButton>(ViewIds.profileButton)!!.setOnClickListener {
                openProfile()
            }
        }
    }

    private fun setupCommentsList(view: View) {
        view.findViewById<RecyclerView>(ViewIds.commentsList)!!.let {
            // The guards keep a rebound view from getting a second divider or a new adapter; the
            // layout manager and divider are only set up when no adapter is attached.
            if (it.adapter == null) {
                it.adapter = commentsAdapter ?: CommentsAdapter(ArrayList()).also { commentsAdapter = it }
                if (it.layoutManager == null) {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                }
                if (it.itemDecorationCount == 0) {
                    val dividerItemDecoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
                    it.addItemDecoration(dividerItemDecoration)
                }
            }
        }
    }

    /**
     * Each part is only made visible when it has content; views hidden by default stay hidden for
     * an empty text or an empty image list.
     */
    override fun showAnswer(answer: Answer) {
        view?.let { it ->
            it.findViewById<View>(ViewIds.answerView)?.let { answerView ->
                answerView.visibility = View.VISIBLE

                answerView.findViewById<AppCompatTextView>(ViewIds.answerName)!!.text = answer.name
                if (answer.text.isNotEmpty()) {
                    answerView.findViewById<AppCompatTextView>(ViewIds.answerText)!!.visibility = View.VISIBLE
                    answerView.findViewById<AppCompatTextView>(ViewIds.answerText)!!.text = answer.text
                }

                if (answer.images.isNotEmpty()) {
                    answerView.findViewById<ViewPager>(ViewIds.answerImagesPager)!!.visibility = View.VISIBLE
                    answerView.findViewById<TabLayout>(ViewIds.answerImagesTabs)!!.visibility = View.VISIBLE
                    // Only images with a non-null full URL reach the pager, so its page count can
                    // be smaller than answer.images.
                    answerView.findViewById<ViewPager>(ViewIds.answerImagesPager)!!.adapter = AnswerImagesAdapter(answer.images.filter { it.full != null }.map { it.full!! }).apply {
                        setOnImagesClickListener { list, pos ->
                            openImageViewer(list, pos)
                        }
                    }

                    // Tabs are linked to the pager only when the answer has more than one image;
                    // with one image they are shown but not linked.
                    if (answer.images.size > 1) {
                        answerView.findViewById<TabLayout>(ViewIds.answerImagesTabs)!!.setupWithViewPager(answerView.findViewById(ViewIds.answerImagesPager))
                    }
                }
            }
        }
    }

    /**
     * Only successful results that carry an Intent are handled. For request code 100 with a data
     * Uri, the temp file at its path is deleted, and uri.path!! throws if the Uri has no path.
     * showLastTempFile then runs for any request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                if (requestCode == 100 && intent.data != null) {
                    intent.data!!.let { uri ->
                        presenter.deleteTempFile(uri.path!!)
                    }
                }
                presenter.showLastTempFile()
            }
        }
    }

    /**
     * Empty text sends nothing. The button stays unclickable until resetView enables it again,
     * which blocks a double send.
     */
    private fun onSendClick(view: View, button: View) {
        val text = view.findViewById<EditText>(ViewIds.commentInput)!!.text.toString()
        if (text.isNotEmpty()) {
            button.isClickable = false
            presenter.sendComment(questionId, text)
        }
    }

    /**
     * With the permission already granted, the presenter is called at once; otherwise the same
     * call happens in onRequestPermissionsResult after a grant.
     */
    private fun onPickImageClick(view: View) {
        if (ContextCompat.checkSelfPermission(view.context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            presenter.showStorageInfo()
        } else {
            // request code 5 is handled in onRequestPermissionsResult
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 5)
        }
    }


    /**
     * Pushed on this controller's own router with the default change handler, unlike the image
     * picker.
     */
    private fun openProfile() {
        router.pushController(RouterTransaction.with(ProfileController()))
    }

    /**
     * The overlay shows a header and the image count and is registered both as the overlay and as
     * the page-change listener, then linked back to the viewer. Nothing opens if the controller
     * has no activity.
     */
    private fun openImageViewer(list: List<String>, pos: Int) {
        activity?.let {
            val overlayView = ImageViewerOverlay(it, list.size)

            val header = overlayView.resources.getString(R.string.view_images)
            overlayView.setHeaderText(header)

            val imageViewer = ImageViewer.Builder<String>(it, list)
                    .setStartPosition(pos)
                    .hideStatusBar(false)
                    .setOverlayView(overlayView)
                    .setImageChangeListener(overlayView)
                    .build()

            overlayView.setAttachedImageViewer(imageViewer)
            imageViewer.show()
        }

    }

    /**
     * The keyboard is hidden by the comment input's window token, so the call also works when the
     * input is not focused.
     */
    private fun hideKeyboard() {
        view?.let {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.findViewById<EditText>(ViewIds.commentInput)!!.windowToken, 0)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    companion object {
        /**
         * Bundle key under which the constructor stores the question id.
         */
        const val QUESTION_ID_KEY = "QuestionDetailController.question"
    }
}

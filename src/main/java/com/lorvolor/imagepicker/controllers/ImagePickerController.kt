/*
 * Shows a Conductor bottom sheet with a grid of device images and a live camera tile, and sends
 * either a tapped image or a newly captured photo back to its target controller. onAttach sets up
 * the sheet and asks the presenter to load images. Each showImages call stores the Uris and opens
 * the camera through ViewFinderView, and every camera outcome ends in setupCameraAndGrid, which
 * builds the preview and adapter. Tapping the camera tile pushes ViewFinderController, whose
 * result arrives in onActivityResult and leaves through returnResult. Builder writes the arguments
 * Bundle that the lazy properties read back.
 */
package com.lorvolor.imagepicker.controllers

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvolor.imagepicker.ColorRes
import com.lorvolor.imagepicker.ImagePickerLayout
import com.lorvolor.imagepicker.ViewIds
import com.lorvolor.imagepicker.adapters.ImagePickerAdapter
import com.lorvolor.imagepicker.manager.ImagePickerRepository
import com.lorvolor.imagepicker.presenter.ImagePickerPresenter
import com.lorvolor.imagepicker.presenter.ImagePickerView
import com.lorvolor.imagepicker.views.Camera2Preview
import com.lorvolor.imagepicker.views.LegacyCameraPreview
import com.lorvolor.imagepicker.views.ViewFinderView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.lanvirio.ui.custom.camera.ScalablePreview
import java.io.File

class ImagePickerController(bundle: Bundle) : BaseImagePickerController(bundle), ImagePickerView {

    /**
     * Collects settings and packs them into the argument Bundle; the output path is required, and
     * the focus size falls back to 50 by 50.
     */
    class Builder {
        private var outputPath: String? = null
        private val args = Bundle()
        private var focusWidth: Int? = null
        private var focusHeight: Int? = null
        private var mainColor: String? = "#000000"

        fun setOutputPath(path: String) = apply { outputPath = path }
        fun setMainColor(color: String) = apply { mainColor = color }
        fun setFocusSize(width: Int, height: Int) = apply {
            focusWidth = width
            focusHeight = height
        }

        fun build(): ImagePickerController {
            with(args) {
                // Calling build without setOutputPath throws NullPointerException here, before any
                // controller exists.
                putString(OUTPUT_PATH, outputPath ?: throw NullPointerException("outputPath must not be null"))
                putInt(FOCUS_WIDTH, focusWidth ?: DEFAULT_FOCUS_WIDTH)
                putInt(FOCUS_HEIGHT, focusHeight ?: DEFAULT_FOCUS_HEIGHT)
                putString(MAIN_COLOR_KEY, mainColor)
            }
            return ImagePickerController(args)
        }
    }

    @InjectPresenter
    lateinit var presenter: ImagePickerPresenter
    @ProvidePresenter
    fun createPresenter() = ImagePickerPresenter(ImagePickerRepository())

    /**
     * Reads from the Bundle on first access; the !! depends on the key having been written by
     * Builder.build.
     */
    private val outputPath by lazy { args.getString(OUTPUT_PATH)!! }
    private val focusWidth by lazy { args.getInt(FOCUS_WIDTH) }
    private val focusHeight by lazy { args.getInt(FOCUS_HEIGHT) }
    /**
     * Parsed by Color.parseColor in onCreateView, which throws IllegalArgumentException for a
     * string it cannot read, such as "black1".
     */
    private val mainColor by lazy { args.getString(MAIN_COLOR_KEY)!! }

    private var viewFinder: ViewFinderView? = null
    /**
     * Refilled by showImages and passed to the adapter built in setupCameraAndGrid.
     */
    private val selectedImages: MutableList<Uri> = mutableListOf()

    private lateinit var mHandler: Handler
    private lateinit var mAdapter: ImagePickerAdapter<Uri>
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    private var previewView: ScalablePreview? = null
    /**
     * Holds a camera2 CameraDevice on API 21 and above or a legacy Camera below it;
     * setupCameraAndGrid casts it by SDK level, and it stays null unless the camera opened.
     */
    private var cameraDevice: Any? = null
    /**
     * One grid column's width; on a 1080 px wide screen with 3 spans it becomes 360.
     */
    private var itemWidth: Int = 0

    /**
     * Zero means the color has not been captured yet, so setStatusBarLight records it on its first
     * call.
     */
    private var originalStatusBarColor: Int = 0


    /**
     * Splits outputPath at the last slash, so "/pics/shot.jpg" gives the directory "/pics" and the
     * name "shot.jpg"; it creates the missing directories and an empty file when none exists.
     */
    private fun getOutputFile(): File {
        val outputFileDirectoryPath = outputPath.substringBeforeLast('/')
        val outputFileName = outputPath.substringAfterLast('/')
        File(outputFileDirectoryPath).mkdirs()
        return File(outputFileDirectoryPath, outputFileName).also {
            if (!it.exists()) {
                it.createNewFile()
            }
        }
    }

    /**
     * A missing intent or OUTPUT_KEY extra returns at once, so this controller stays and super is
     * skipped; any other request code or result pops it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra(OUTPUT_KEY) ?: return
            val uri = Uri.fromFile(File(result))
            returnResult(uri)
        } else {
            router.popCurrentController()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pops first, then hands the Uri to the target under PICK_IMAGE_REQUEST_CODE; with no target
     * set, nothing is delivered.
     */
    private fun returnResult(uri: Uri) {
        val intent = Intent().apply {
            data = uri
        }
        router.popCurrentController()
        targetController?.onActivityResult(PICK_IMAGE_REQUEST_CODE, Activity.RESULT_OK, intent)
    }


    /**
     * Every image load rebuilds the grid, because openCameraWithPermission always ends in
     * setupCameraAndGrid.
     */
    override fun showImages(imagePaths: List<Uri>) {
        selectedImages.clear()
        selectedImages.addAll(imagePaths)
        openCameraWithPermission()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        mHandler = view.handler
        // Created again on every attach; onDestroy releases it, and below API 21 onDetach also
        // releases the camera.
        viewFinder = ViewFinderView(view.context)

        with(view) {
            val bottomSheet = findViewById<CardView>(ViewIds.bottomSheet)!!
            setupBottomSheet(bottomSheet)
            presenter.loadImages(context)
        }
    }

    /**
     * Hiding the sheet pops the controller; after a 100 ms delay the sheet goes half expanded,
     * with a peek height of half the screen, such as 960 px on a 1920 px tall display.
     */
    private fun setupBottomSheet(view: View) {
        with(BottomSheetBehavior.from(view)) {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        router.popCurrentController()
                    }
                }
            })

            Handler().postDelayed({
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
                val displayMetrics = this@ImagePickerController.resources?.displayMetrics!!
                peekHeight = displayMetrics.heightPixels / 2
            }, 100)
        }
    }

    /**
     * Turns on the light status bar and tints the main color icon; SRC_ATOP keeps the icon's shape
     * and fills it with the color.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        setStatusBarLight(true)
        val inflatedView = inflater.inflate(ImagePickerLayout.imagePicker, container, false)
        inflatedView.findViewById<AppCompatImageView>(ViewIds.mainColorIcon)!!.apply {
            val color = Color.parseColor(mainColor)
            val blendMode = BlendModeCompat.SRC_ATOP
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode)
        }

        return inflatedView
    }


    override fun onDestroy() {
        super.onDestroy()
        viewFinder?.release()
        viewFinder = null
    }

    override fun onDestroyView(view: View) {
        setStatusBarLight(false)
        super.onDestroyView(view)
    }

    /**
     * Removing the preview from its container lets a later setupCameraAndGrid add a fresh one to
     * the same layout.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        view.findViewById<FrameLayout>(ViewIds.previewContainer)!!.removeView(previewView)

        if (Build.VERSION.SDK_INT < 21) {
            viewFinder?.release()
        }
    }

    /**
     * A value of 0 is PackageManager.PERMISSION_GRANTED; only the first result is checked, because
     * only CAMERA is requested.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == 0) {
            openCameraWithPermission()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only the success callback stores a device, so after a missing permission or an error the
     * grid is built with no preview; in the permission case the grid appears before the request is
     * made.
     */
    private fun openCameraWithPermission() {
        // Callbacks: camera opened, camera permission missing, camera error
        viewFinder?.getCamera({ cameraDevice ->
            this.cameraDevice = cameraDevice
            setupCameraAndGrid()
        }, {
            setupCameraAndGrid()
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }, {
            setupCameraAndGrid()
        }, mHandler)
    }

    /**
     * Uses three columns, each a third of the screen width, and makes the camera preview a square
     * of that size, with the device cast to match the SDK branch.
     */
    private fun setupCameraAndGrid() {
        val spanCount = 3
        val manager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        val widthPx = applicationContext!!.resources.displayMetrics.widthPixels / manager.spanCount
        itemWidth = widthPx
        mLayoutManager = manager
        previewView = if (cameraDevice != null) {
            val sizeCharacteristics = ScalablePreview.Size(widthPx, widthPx)
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Camera2Preview(activity!!, cameraDevice as CameraDevice, sizeCharacteristics)
            } else {
                LegacyCameraPreview(activity!!, cameraDevice as Camera, sizeCharacteristics)
            }).apply {
                layoutParams = FrameLayout.LayoutParams(sizeCharacteristics.width, sizeCharacteristics.height)
                view?.findViewById<FrameLayout>(ViewIds.previewContainer)?.addView(this)
            }
        } else null

        // The adapter gets the shared image list, the preview (or null) and the device, and routes
        // image taps to returnResult and camera taps to onCaptureRequested.
        mAdapter = ImagePickerAdapter(selectedImages, previewView, cameraDevice).apply {
            setOnImageClickListener { path -> returnResult(path) }
            setOnPermissionRequestListener {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
            }
            setOnCameraClickListener { onCaptureRequested() }
        }
        view?.findViewById<RecyclerView>(ViewIds.imageList)?.apply {
            // Clearing both first detaches the previous manager and adapter before the new ones
            // from this call are set.
            layoutManager = null
            adapter = null
            layoutManager = this@ImagePickerController.mLayoutManager
            adapter = this@ImagePickerController.mAdapter
        }
    }

    /**
     * Works only on API 21 and above; true applies ColorRes.statusBar and false restores the color
     * recorded on the first call.
     */
    private fun setStatusBarLight(light: Boolean) {
        activity?.also { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (originalStatusBarColor == 0)
                    originalStatusBarColor = activity.window.statusBarColor
                if (light) {
                    activity.window.statusBarColor = ContextCompat.getColor(activity, ColorRes.statusBar)
                } else {
                    activity.window.statusBarColor = originalStatusBarColor
                }
            }
        }
    }

    /**
     * With no preview this does nothing. Otherwise it fades the preview to half alpha over 100 ms,
     * then posts a push of ViewFinderController with the focus size, the output file path
     * (creating the file), REQUEST_CODE and the main color. Setting this controller as the target
     * sends the capture back to onActivityResult.
     */
    private fun onCaptureRequested() {
        previewView?.apply {
            animate().alpha(0.5f).setDuration(100).setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    this@ImagePickerController.view?.post {
                        router.pushController(RouterTransaction.with(ViewFinderController(focusWidth, focusHeight, getOutputFile().absolutePath, REQUEST_CODE, mainColor).apply {
                            setTargetController(this@ImagePickerController)
                        }))
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }
            }).start()
        }
    }

    companion object {
        /**
         * REQUEST_CODE tags the ViewFinderController result, and REQUEST_CODE_CAMERA tags the
         * camera permission request.
         */
        const val REQUEST_CODE = 101
        const val REQUEST_CODE_CAMERA = 157

        // Request code the target controller receives the picked image with
        private const val PICK_IMAGE_REQUEST_CODE = 100

        private const val DEFAULT_FOCUS_WIDTH = 50
        private const val DEFAULT_FOCUS_HEIGHT = 50

        /**
         * Bundle keys used by Builder and the lazy properties; OUTPUT_KEY is instead the extra
         * read from the result intent in onActivityResult.
         */
        private const val OUTPUT_PATH = "ImagePickerController.outputPath"
        private const val FOCUS_WIDTH = "ImagePickerController.focusWidth"
        private const val FOCUS_HEIGHT = "ImagePickerController.focusHeight"
        private const val MAIN_COLOR_KEY = "ViewFinderController.mainColorKey"
        private const val OUTPUT_KEY = "ViewFinderController.outputKey"
    }
}

/*
 * Shows a bottom sheet for picking an existing image or taking a new photo, and returns the choice
 * to its target controller through onActivityResult. On attach it sets up the sheet and asks the
 * presenter for images. The presenter answers through showImages, which stores the paths and asks
 * the camera provider for a device. Each outcome of that request (device, error or permission
 * needed) builds the three-column grid, and the grid gets a live preview cell only when a device
 * was obtained. The status bar colour is swapped while the view exists and restored when it is
 * destroyed.
 */
package ru.lanvirio.ui.controllers.dialogs

import android.Manifest
import android.app.Activity
import android.content.Intent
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

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.File

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import permissions.dispatcher.PermissionUtils

import ru.lanvirio.GdzApplication
import ru.lanvirio.R
import ru.lanvirio.ui.adapters.redesign.ImageAdapter
import ru.lanvirio.ui.common.MvpController
import ru.lanvirio.ui.custom.camera.CameraPreview
import ru.lanvirio.ui.custom.camera.CameraProvider
import ru.lanvirio.ui.custom.camera.DeprecatedCameraPreview
import ru.lanvirio.ui.custom.camera.ScalablePreview
import ru.lanvirio.ui.custom.viewfinder.ViewFinderController
import ru.lanvirio.ui.presenters.redesign.ImagePickerPresenter
import ru.lanvirio.ui.view.ImagePickerView

class ImagePickerController(bundle: Bundle) : MvpController(bundle), ImagePickerView {

    /**
     * Packs the arguments into the bundle that the lazy properties below read back.
     */
    constructor(bookId: Int, focusWidth: Int, focusHeight: Int) : this(Bundle().apply {
        putInt("bookId", bookId)
        putInt(FOCUS_WIDTH, focusWidth)
        putInt(FOCUS_HEIGHT, focusHeight)
    })

    companion object {
        const val REQUEST_CODE_PICK_IMAGE: Int = 100
        private const val REQUEST_CAMERA_ACCESS: Int = 157
        // This code is also given to the viewfinder, so its result comes back here with this code
        // and onActivityResult matches on it.
        const val REQUEST_CODE_CAPTURE_PHOTO: Int = 101

        const val FOCUS_WIDTH = "ImagePickerController.focusWidth"
        const val FOCUS_HEIGHT = "ImagePickerController.focusHeight"
        // Extra key under which the captured photo's path is forwarded to the target.
        const val OUTPUT_PATH = "ImagePickerController.outputPath"
    }

    @field:[Inject InjectPresenter]
    lateinit var presenter: ImagePickerPresenter
    /**
     * Bundle.getInt returns 0 when a key is missing, so a controller built without these arguments
     * sees zeros.
     */
    private val bookId by lazy { args.getInt("bookId") }
    private val focusWidth by lazy { args.getInt(FOCUS_WIDTH) }
    private val focusHeight by lazy { args.getInt(FOCUS_HEIGHT) }

    /**
     * The adapter holds this same list object, so showImages replaces its contents in place rather
     * than assigning a new list.
     */
    private val mImagePaths: MutableList<String> = ArrayList()
    private var mPreview: ScalablePreview? = null
    private var mAdapter: ImageAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private lateinit var mHandler: Handler
    /**
     * Holds a CameraDevice on Lollipop and above, or a Camera below it. initRecyclerAdapter casts
     * it by the same SDK check.
     */
    private var mCameraDevice: Any? = null
    /**
     * Cell width, which is screen width divided by span count. For example, 1080 px / 3 = 360 px.
     */
    private var mHolderSize: Int = 0

    @field:[Inject]
    lateinit var mCameraProvider: CameraProvider

    /**
     * Zero means not yet captured. The first updateStatusBar call on Lollipop or later stores the
     * window's current colour here for later restoring.
     */
    private var savedStatusBarColor = 0

    /**
     * Always returns filesDir/covers/<bookId>.png. The directory is made first because
     * createNewFile fails without it, and an existing file is reused, not recreated.
     */
    private fun createFile(): File {
        val coverDir = File(activity?.filesDir, "/covers/")
        val coverFile = File(coverDir, "$bookId.png")
        coverDir.mkdirs()
        if (!coverFile.exists()) {
            coverFile.createNewFile()
        }
        return coverFile
    }

    private fun iniBottomSheet(sheetView: View) {
        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, offset: Float) {
            }

            // Swiping the sheet fully away closes this controller.
            override fun onStateChanged(sheetView: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    router.popCurrentController()
                }
            }
        })
        // After 100 ms the sheet opens half-expanded with a peek height of half the screen, for
        // example 1920 / 2 = 960 px.
        Handler().postDelayed({
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            behavior.peekHeight = resources!!.displayMetrics.heightPixels / 2
        }, 100)
    }

    /**
     * The grid is built on every outcome, so it appears even with no camera. If permission is
     * needed, the CAMERA request follows, and a grant reruns initCamera, which builds the grid
     * again.
     */
    private fun initCamera() {
        mCameraProvider.getCamera(handler = mHandler, cameraListener = { camera ->
            mCameraDevice = camera
            initRecyclerAdapter()
        }, errorListener = {
            initRecyclerAdapter()
        }, needsPermissionListener = {
            initRecyclerAdapter()
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_ACCESS)
        })
    }

    private fun initRecyclerAdapter() {
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mHolderSize = applicationContext!!.resources.displayMetrics.widthPixels / layoutManager.spanCount
        mLayoutManager = layoutManager
        val size = ScalablePreview.Size(
            mHolderSize,
            mHolderSize
        )
        // A preview is made only when a device was obtained. The same ImageAdapter is built either
        // way and gets both the preview and the device.
        if (mCameraDevice != null) {
            mPreview = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CameraPreview(activity!!, (mCameraDevice as CameraDevice), size)
            } else {
                DeprecatedCameraPreview(activity!!, (mCameraDevice as Camera), size)
            }
            mPreview?.layoutParams = FrameLayout.LayoutParams(size.width, size.height)
            view?.findViewById<FrameLayout>(R.id.recycler_container)?.addView(mPreview)
        }
        val adapter = ImageAdapter(mImagePaths, mPreview, mCameraDevice)
        adapter.setOnImageClickListener { imPath -> sendImageToTargetController(imPath) }
        adapter.setOnPermissionRequestListener { requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_ACCESS) }
        adapter.setOnCameraClickListener { makePhoto() }
        mAdapter = adapter
        // This method can run more than once, so the RecyclerView's old manager and adapter are
        // cleared before the new ones are set.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            this.layoutManager = null
            this.adapter = null
            this.layoutManager = mLayoutManager
            this.adapter = mAdapter
        }
    }

    private fun makePhoto() {
        // The viewfinder writes to the book's cover file and targets this controller, so its
        // result arrives in onActivityResult below.
        val viewFinderController = ViewFinderController(focusWidth, focusHeight, createFile().absolutePath, REQUEST_CODE_CAPTURE_PHOTO)
        viewFinderController.targetController = this
        router.pushController(RouterTransaction.with(viewFinderController))
    }

    /**
     * Sends the picked file as a file URI in the intent data, then closes the picker.
     */
    private fun sendImageToTargetController(imPath: String) {
        val imageUri = Uri.fromFile(File(imPath))
        val intent = Intent()
        intent.data = imageUri
        targetController?.onActivityResult(REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, intent)
        router.popCurrentController()
    }

    private fun sendPhotoToTargetController(outputPath: String) {

        // Only forwards the path. Popping is done by onActivityResult before this is called.
        targetController?.onActivityResult(REQUEST_CODE_CAPTURE_PHOTO, Activity.RESULT_OK, Intent().apply {
            putExtra(OUTPUT_PATH, outputPath)
        })
    }

    private fun updateStatusBar(needAlpha: Boolean) {
        activity?.let {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (savedStatusBarColor == 0) {
                    savedStatusBarColor = it.window.statusBarColor
                }
                if (needAlpha) {
                    it.window.statusBarColor = ResourcesCompat.getColor(it.resources, R.color.dialogBackAlpha, it.theme)
                } else {
                    it.window.statusBarColor = savedStatusBarColor
                }
            }
        }
    }

    override fun inject() {
        GdzApplication.component?.inject(this)
    }

    /**
     * Every result pops the current controller. A successful capture with data also forwards the
     * path, and the !! throws if the viewfinder's extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO && resultCode == Activity.RESULT_OK) {
            router.popCurrentController()
            if (data == null) return
            sendPhotoToTargetController(data.getStringExtra("ViewFinderController.outputKey")!!)
        } else {
            router.popCurrentController()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // initCamera needs this handler. It runs later, by way of presenter.getImages and then
        // showImages.
        mHandler = view.handler
        iniBottomSheet(view.findViewById<CardView>(R.id.bottom_sheet)!!)
        presenter.getImages()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        updateStatusBar(true)
        return inflater.inflate(R.layout.controller_image_picker, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On Lollipop and above the provider is released only here. Below that it is also released
        // on each detach.
        mCameraProvider.release()
    }

    override fun onDestroyView(view: View) {
        updateStatusBar(false)
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        view.findViewById<FrameLayout>(R.id.recycler_container)!!.removeView(mPreview)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) mCameraProvider.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // results are empty when the permission request was interrupted
            REQUEST_CAMERA_ACCESS -> if (grantResults.isNotEmpty() && PermissionUtils.verifyPermissions(grantResults[0])) {
                initCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @ProvidePresenter
    fun providePresenter(): ImagePickerPresenter = presenter


    /**
     * Called by the presenter. Refreshing the list also reopens the camera and rebuilds the grid.
     */
    override fun showImages(imagePaths: List<String>) {
        mImagePaths.clear()
        mImagePaths.addAll(imagePaths)
        initCamera()
    }
}

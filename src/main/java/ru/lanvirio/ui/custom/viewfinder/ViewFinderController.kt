/*
 * Shows a live camera preview with a centred frame, takes a photo, crops it to that frame, writes
 * it as a JPEG to the output path, and returns that path to the target controller. onCreateView
 * makes an empty RelativeLayout, and onAttach then asks the CameraProvider for a camera. Once the
 * camera arrives, a surface view is built and a one-shot layout listener waits for measurement
 * before sizing the frame and adding the shutter. A shot swaps the shutter for a progress bar,
 * then for confirm and retry buttons. mFocusViewRect and removeView are shared by the layout,
 * cropping and button-placement steps.
 */
package ru.lanvirio.ui.custom.viewfinder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bluelinelabs.conductor.Controller

import java.io.File

import ru.lanvirio.R
import ru.lanvirio.ui.custom.camera.CameraProvider
import ru.lanvirio.ui.custom.showcases.FocusView

class ViewFinderController : Controller, ViewTreeObserver.OnGlobalLayoutListener {
    companion object {
        /**
         * Extra key under which the saved file path is returned to the target controller.
         */
        const val OUTPUT_KEY = "ViewFinderController.outputKey"
        private const val WIDTH_KEY = "ViewFinderController.widthKey"
        private const val HEIGHT_KEY = "ViewFinderController.heightKey"
        private const val REQUEST_KEY = "ViewFinderController.requestKey"
        private const val MAIN_COLOR_KEY = "ViewFinderController.mainColorKey"
        const val CAMERA_PERMISSION_REQUEST = 1

    }

    private val outputPath: String? by lazy { args.getString(OUTPUT_KEY) }
    /**
     * Handed to CameraProvider.getCamera so the camera callbacks are delivered on the main looper.
     */
    private val mainHandler: Handler by lazy { Handler(activity!!.mainLooper) }
    private val requestCode by lazy { args.getInt(REQUEST_KEY, 0) }
    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so a bad main colour
     * fails the first time the frame or progress bar is drawn.
     */
    private val frameColor by lazy {
        args.getString(MAIN_COLOR_KEY)?.let { Color.parseColor(it) } ?: ContextCompat.getColor(activity!!, R.color.subject_selected)
    }

    private var cameraActionsHelper: CameraActionsHelper? = null
    private lateinit var mSurfaceView: SurfaceView
    private var focusWidth: Int = 0
    private var focusHeight: Int = 0
    /**
     * Typed as Any and only passed through to CameraActionsHelper.
     */
    private lateinit var mCamera: Any
    private lateinit var mFocusViewRect: Rect
    /**
     * Holds whichever control sits at the bottom centre: first the shutter image, then the
     * progress bar that replaces it.
     */
    private lateinit var removeView: View
    private var relativeLayout: RelativeLayout? = null
    /**
     * Result of the last JPEG write; after a shot it chooses between the finish buttons and a
     * restart.
     */
    private var imageSaved = false
    private val cameraProvider: CameraProvider by lazy { CameraProvider(activity!!) }

    constructor(widthFrame: Int, heightFrame: Int, outputPath: String, requestCode: Int) : this(
        Bundle().apply {
            putInt(WIDTH_KEY, widthFrame)
            putInt(HEIGHT_KEY, heightFrame)
            putString(OUTPUT_KEY, outputPath)
            putInt(REQUEST_KEY, requestCode)
        }
    )

    /** The library picker's form: the frame and the progress take [mainColor] (e.g. "#3F8AE0"). */
    constructor(widthFrame: Int, heightFrame: Int, outputPath: String, requestCode: Int, mainColor: String) :
        this(widthFrame, heightFrame, outputPath, requestCode) {
        // The Bundle built by the primary form is already in args, so the colour can be added
        // here, and the lazy frameColor reads it later.
        args.putString(MAIN_COLOR_KEY, mainColor)
    }

    /**
     * Conductor restores controllers through this Bundle form, so all settings must live in args.
     */
    constructor(args: Bundle) : super(args) {

    }

    private fun fillCameraViewsContainer() {
        relativeLayout?.apply {
            //frame rect
            val focusView = FocusView(
                context,
                listOf(
                    FocusView.FocusConfiguration(
                        mFocusViewRect,
                        FocusView.FocusConfiguration.Style.STROKED_RECT,
                        frameColor
                    )
                )
            )
            focusView.left = left
            focusView.top = top
            focusView.right = right
            focusView.bottom = bottom
            addView(focusView)

            //triggerView
            val diff = bottom - mFocusViewRect.bottom
            val buttonSize = diff / 2
            removeView = AppCompatImageView(context)
            (removeView as AppCompatImageView).run {
                setImageResource(R.drawable.ic_make_photo)
                layoutParams = RelativeLayout.LayoutParams(buttonSize, buttonSize).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    setMargins(0, 0, 0, (buttonSize / 2))
                }
                setOnClickListener {
                    makePhoto()
                }
            }
            addView(removeView)
        }
    }

    private fun initAndTransformSurfaceView() {
        mSurfaceView = AutoFitSurfaceView(applicationContext!!).also {
            it.holder.run {
                // The helper is built from the camera and this surface's holder, and its
                // optimalSize pair (width, height) sets both the aspect ratio and the buffer size.
                cameraActionsHelper = CameraActionsHelper(mCamera, this, applicationContext!!)
            }
            it.setAspectRatio(
                cameraActionsHelper!!.optimalSize.first,
                cameraActionsHelper!!.optimalSize.second
            )
            it.holder.setFixedSize(
                cameraActionsHelper!!.optimalSize.first,
                cameraActionsHelper!!.optimalSize.second
            )
        }
        // Defers initViews until the views have been measured, because the frame size depends on
        // measuredWidth and measuredHeight.
        mSurfaceView.viewTreeObserver.addOnGlobalLayoutListener(this)
        relativeLayout?.addView(mSurfaceView)
    }

    private fun initFocusRectangle() {
        mFocusViewRect = Rect()
        relativeLayout?.apply {
            // Centres the rect horizontally at the current focusWidth, with top fixed at 0 until
            // the loop ends.
            fun focusRectSizeUpdate() {
                mFocusViewRect.left = measuredWidth / 2 - focusWidth / 2
                mFocusViewRect.top = 0
                mFocusViewRect.right = mFocusViewRect.left + focusWidth
                mFocusViewRect.bottom = mFocusViewRect.top + focusHeight
            }
            focusRectSizeUpdate()
            val baseWidth = focusWidth
            val baseHeight = focusHeight
            // Scale is applied to the base size each time, not to the last truncated size, so
            // rounding does not compound.
            var scale = 1f
            // Grows the frame by 10% steps while the next step stays more than 120 px inside both
            // edges. For a 500x1000 layout and a 300x100 frame, it goes to 330x110, then 363x121,
            // then stops because 399.3 is not below 380. The result has left 69 and right 432. If
            // the requested size is already too large, the loop does nothing and the rect keeps
            // that size.
            while (mFocusViewRect.width() * 1.1f < measuredWidth - 120 &&
                mFocusViewRect.height() * 1.1f < measuredHeight - 120
            ) {
                scale *= 1.1f
                focusWidth = (baseWidth * scale).toInt()
                focusHeight = (baseHeight * scale).toInt()
                focusRectSizeUpdate()
            }
            // Centres vertically only after scaling. In the example above, top = 500 - 60 = 440
            // and bottom = 561.
            mFocusViewRect.top = measuredHeight / 2 - focusHeight / 2
            mFocusViewRect.bottom = mFocusViewRect.top + focusHeight
        }
    }

    private fun initViews() {
        initFocusRectangle()
        fillCameraViewsContainer()
        mSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }

            // The preview starts only once the surface exists.
            override fun surfaceCreated(holder: SurfaceHolder) {
                cameraActionsHelper?.startPreview()
            }

        })
    }

    internal fun makePhoto() {
        showMakingProgress()
        cameraActionsHelper?.makePhoto {
            saveImage(it)
            // Posted to the layout so the view changes run on its UI thread, after saveImage has
            // set imageSaved.
            relativeLayout?.post { if (imageSaved) showFinishButtons() else restartFinder() }
        }
    }

    private fun provideCamera() {
        cameraProvider.getCamera(
            cameraListener = {
                mCamera = it
                initAndTransformSurfaceView()
            },
            needsPermissionListener = {
                requestPermissions(kotlin.arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
            },
            errorListener = { err ->
                applicationContext?.let { Toast.makeText(it, err, Toast.LENGTH_LONG).show() }
            },
            handler = mainHandler
        )
    }

    private fun restartFinder() {
        // Drops any earlier or partial output before retaking.
        File(outputPath!!).apply { if (exists()) delete() }
        relativeLayout?.run {
            removeAllViews()
            // The new surface view registers a fresh layout listener, so initViews rebuilds the
            // frame and shutter once it is measured.
            initAndTransformSurfaceView()
        }

    }

    internal fun saveImage(data: ByteArray) {
        val bitmapPicture = transformBytes(data)
        showImage(bitmapPicture)
        //Save to file
        try {
            File(outputPath!!).outputStream().use {
                // compress returns false on failure, and any exception also leaves imageSaved
                // false, which leads to a restart.
                imageSaved = bitmapPicture.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    it
                )
            }
        } catch (e: Exception) {
            imageSaved = false
            e.printStackTrace()
        }
    }

    private fun sendResultToTargetController() {
        // Pops first, then delivers RESULT_OK with the path under OUTPUT_KEY via onActivityResult,
        // if a target controller is set.
        router.popCurrentController()
        targetController?.also {
            it.onActivityResult(requestCode, Activity.RESULT_OK, Intent().apply {
                putExtra(OUTPUT_KEY, outputPath)
            })
        }
    }

    internal fun showFinishButtons() {
        relativeLayout?.apply {
            val buttonOk = AppCompatImageView(applicationContext!!).apply {
                setImageResource(R.drawable.ic_check)
                setOnClickListener {
                    sendResultToTargetController()
                }
            }

            val buttonDelete = AppCompatImageView(applicationContext!!).apply {
                setImageResource(R.drawable.ic_cancel)
                setOnClickListener {
                    restartFinder()
                }
            }

            // A quarter of the frame width. The retry button is centred a quarter in from the
            // frame's left edge and the confirm button a quarter in from its right edge. With a
            // width of 363, left 69 and 219 px buttons, this gives x = 50 and x = 233.
            val deltaDiff = (mFocusViewRect.width() / 2 / 2)
            //add deleteButton
            buttonDelete.layoutParams = RelativeLayout.LayoutParams(
                removeView.width,
                removeView.height
            )
            buttonDelete.y = removeView.y
            buttonDelete.x = mFocusViewRect.left + (deltaDiff - removeView.width / 2).toFloat()

            //add ok
            buttonOk.layoutParams = RelativeLayout.LayoutParams(
                removeView.width,
                removeView.height
            )
            buttonOk.y = removeView.y
            buttonOk.x = mFocusViewRect.right - (deltaDiff + removeView.width / 2).toFloat()

            //remove cursor button
            removeView(removeView)
            //add new buttons
            addView(buttonOk)
            addView(buttonDelete)

        }
    }

    private fun showImage(bitmapPicture: Bitmap) {
        relativeLayout?.apply {
            val image = AppCompatImageView(applicationContext!!).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                setImageBitmap(bitmapPicture)
                // Places the captured crop exactly over the frame, because transformBytes cuts the
                // bitmap to the same rect.
                x = mFocusViewRect.left.toFloat()
                y = mFocusViewRect.top.toFloat()
            }
            post {
                addView(image)
            }

        }
    }

    private fun showMakingProgress() {
        relativeLayout?.apply {

            val progress = ProgressBar(
                applicationContext,
                null,
                android.R.attr.progressBarStyle
            ).apply {
                // Reuses the shutter's params so the spinner sits in the same spot.
                layoutParams = removeView.layoutParams
                indeterminateDrawable.setColorFilter(
                    frameColor,
                    PorterDuff.Mode.SRC_IN
                )
            }

            removeView(removeView)
            addView(progress)
            // Later steps read removeView's size and position, so it must now point to the
            // progress bar.
            removeView = progress
        }
    }

    private fun transformBytes(it: ByteArray): Bitmap {
        // Rotates the decoded picture 90 degrees, stretches it to the surface view's measured
        // size, then cuts out the frame rect. The frame's top is shifted by the surface's top,
        // because the rect is in layout coordinates and the bitmap is in surface coordinates.
        val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)

        // Rotate
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.postRotate(90f)
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0, 0, width, height, matrix, true
        )
        //scale
        val scaledBitmap = Bitmap.createScaledBitmap(
            rotatedBitmap, mSurfaceView.measuredWidth,
            mSurfaceView.measuredHeight, false
        )
        //crop
        return Bitmap.createBitmap(
            scaledBitmap,
            mFocusViewRect.left,
            mFocusViewRect.top - mSurfaceView.top,
            mFocusViewRect.width(),
            mFocusViewRect.height()
        )
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        // Re-read on every attach because initFocusRectangle overwrites these with the scaled
        // size.
        focusWidth = args.getInt(WIDTH_KEY)
        focusHeight = args.getInt(HEIGHT_KEY)
        // Clears views from an earlier attach before a new camera is requested.
        relativeLayout?.removeAllViews()
        provideCamera()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        relativeLayout = RelativeLayout(applicationContext).also {
            it.isClickable = true
        }
        return relativeLayout!!
    }


    override fun onDetach(view: View) {
        super.onDetach(view)

        //Stop Camera
        cameraActionsHelper?.stopPreview()
        // The camera is released through the provider only below Lollipop, while the preview is
        // stopped on every detach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cameraProvider.release()
        }
        cameraActionsHelper = null
    }

    override fun onGlobalLayout() {
        initViews()
        // One-shot: later layouts must not rebuild the views, and restartFinder registers its own
        // listener.
        mSurfaceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Retries getting the camera only when the camera request was granted.
        if (requestCode == ViewFinderController.CAMERA_PERMISSION_REQUEST
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        )
            provideCamera()

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

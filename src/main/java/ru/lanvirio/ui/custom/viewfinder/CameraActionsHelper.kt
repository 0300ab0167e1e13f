/*
 * Drives either camera API through one Any-typed camera, testing its type in each method. The
 * preview size is fixed when the helper is built. startPreview sets up streaming, and with camera2
 * it also creates the session and image reader that makePhoto needs. stopPreview releases them.
 * Callers call startPreview before makePhoto and stopPreview when done. With camera2, a makePhoto
 * call made before the session is configured returns without taking a photo.
 */
package ru.lanvirio.ui.custom.viewfinder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder

/**
 * The viewfinder's camera work on an opened camera ([camera]: a camera2 [CameraDevice] from API 21, a legacy
 * [Camera] below): the preview size, the live preview into [holder], and a photo as JPEG bytes. The camera itself is
 * owned and closed by its provider.
 */
@Suppress("DEPRECATION")
class CameraActionsHelper(private val camera: Any, private val holder: SurfaceHolder, context: Context) {

    /**
     * This must stay declared before optimalSize. Property initializers run top to bottom, and
     * optimalSize reads the camera's characteristics through this manager while the object is
     * being built.
     */
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null

    /** The preview size (width, height in the camera's orientation): the largest one up to 1920x1080. */
    val optimalSize: Pair<Int, Int> = pick(
        if (camera is CameraDevice) outputSizes(SurfaceHolder::class.java)
        else (camera as Camera).parameters.supportedPreviewSizes.map { it.width to it.height }
    )

    /**
     * Both overloads read the stream configuration map: this one by target class, the next one by
     * image format. A device with no map gives an empty list.
     */
    private fun outputSizes(target: Class<*>) =
        cameraManager.getCameraCharacteristics((camera as CameraDevice).id)[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
            ?.getOutputSizes(target)?.map { it.width to it.height }.orEmpty()

    private fun outputSizes(format: Int) =
        cameraManager.getCameraCharacteristics((camera as CameraDevice).id)[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
            ?.getOutputSizes(format)?.map { it.width to it.height }.orEmpty()

    /**
     * Among sizes no larger in area than 1920x1080, the one with the largest area wins, so from
     * 4032x3024, 1920x1080 and 1280x720 it picks 1920x1080. If every size is larger, the first
     * listed size is used. An empty list falls back to 1920x1080.
     */
    private fun pick(sizes: List<Pair<Int, Int>>): Pair<Int, Int> =
        sizes.filter { it.first * it.second <= MAX_AREA }.maxByOrNull { it.first * it.second } ?: sizes.firstOrNull() ?: (MAX_WIDTH to MAX_HEIGHT)

    fun startPreview() {
        if (camera is CameraDevice) {
            val jpegSize = pick(outputSizes(ImageFormat.JPEG))
            // The reader holds at most one image. makePhoto therefore takes the latest image and
            // closes it straight away.
            val imageReader = ImageReader.newInstance(jpegSize.first, jpegSize.second, ImageFormat.JPEG, 1)
            // Session callbacks, preview frames and capture results are delivered on this thread,
            // not the main thread.
            val cameraThread = HandlerThread("CameraActionsHelper").apply { start() }
            val cameraHandler = Handler(cameraThread.looper)
            // Kept in fields so that makePhoto can use them and stopPreview can release them.
            reader = imageReader
            thread = cameraThread
            handler = cameraHandler
            // Both surfaces are given when the session is created, because camera2 requests may
            // only target surfaces the session was made with. The preview request targets only the
            // holder's surface.
            camera.createCaptureSession(listOf(holder.surface, imageReader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    // The session is stored only once it is configured. Until then makePhoto
                    // returns without taking a photo.
                    session = captureSession
                    val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(holder.surface) }.build()
                    // A repeating request keeps sending frames to the preview until the session is
                    // closed.
                    captureSession.setRepeatingRequest(request, null, cameraHandler)
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {}
            }, cameraHandler)
        } else {
            val legacy = camera as Camera
            // The parameters are read, changed and assigned back as a whole, because the legacy
            // Camera applies them only on assignment.
            legacy.parameters = legacy.parameters.apply { setPreviewSize(optimalSize.first, optimalSize.second) }
            // Turns the preview by 90 degrees for a portrait screen.
            legacy.setDisplayOrientation(90)
            legacy.setPreviewDisplay(holder)
            legacy.startPreview()
        }
    }

    fun stopPreview() {
        if (camera is CameraDevice) {
            session?.close()
            session = null
            reader?.close()
            reader = null
            // quitSafely lets messages already queued on the thread be handled before it ends.
            thread?.quitSafely()
            thread = null
        } else {
            (camera as Camera).stopPreview()
        }
    }

    /** Takes a photo; [onTaken] gets its JPEG bytes (on the camera's thread with camera2). */
    @SuppressLint("MissingPermission")
    fun makePhoto(onTaken: (ByteArray) -> Unit) {
        if (camera is CameraDevice) {
            val imageReader = reader ?: return
            val captureSession = session ?: return
            // Setting the listener on each call replaces the previous one, so only the latest
            // onTaken receives bytes.
            imageReader.setOnImageAvailableListener({ source ->
                source.acquireLatestImage()?.use { image ->
                    val buffer = image.planes[0].buffer
                    // The bytes are copied out before use closes the image and frees its buffer.
                    onTaken(ByteArray(buffer.remaining()).also { buffer.get(it) })
                }
            }, handler)
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply { addTarget(imageReader.surface) }.build()
            // The still request targets only the reader's surface, so the photo goes to the reader
            // and not to the preview.
            captureSession.capture(request, null, handler)
        } else {
            (camera as Camera).takePicture(null, null) { data, _ -> onTaken(data) }
        }
    }

    private companion object {
        const val MAX_WIDTH = 1920
        const val MAX_HEIGHT = 1080
        const val MAX_AREA = MAX_WIDTH * MAX_HEIGHT
    }
}

/*
 * Streams a live camera preview into this view's texture surface. The camera device comes in
 * already opened, and the base class takes the preview sizes this class reports. When the texture
 * becomes available, a background handler thread is started and a capture session is created on
 * it. Once the session is configured, it runs a repeating preview request. When the texture is
 * destroyed, the session is stopped and closed, and the thread is shut down.
 */
package com.lorvolor.imagepicker.views

import android.annotation.TargetApi
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import ru.lanvirio.ui.custom.camera.ScalablePreview

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class CameraPreview(
    context: Context,
    private val cameraDevice: CameraDevice,
    iconSize: ScalablePreview.Size
) : ScalablePreview(context, iconSize) {

    /**
     * Started each time the texture becomes available; its looper backs mHandler, on which the
     * session callbacks and the repeating request run.
     */
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mHandler: Handler
    /**
     * Set only in onConfigured, so it stays null if configuration fails and teardown then skips
     * it.
     */
    private var captureSession: CameraCaptureSession? = null

    @Throws(CameraAccessException::class)
    private fun buildPreviewRequest(): CaptureRequest {
        // The request's only target is mSurface, which is also the session's only output surface,
        // as required for a request to be accepted.
        val request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

        request.addTarget(mSurface)

        return request.build()
    }

    override fun providePreviewSizes(): List<ScalablePreview.Size> {
        val manager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Static characteristics are read by the id of the already opened device.
        val cameraCharacteristics = manager.getCameraCharacteristics(cameraDevice.id)

        val scalar = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?: return emptyList()

        // These are the camera's SurfaceTexture output sizes. The list is empty when the stream
        // configuration map is absent.
        val sizes = scalar.getOutputSizes(SurfaceTexture::class.java).map { ScalablePreview.Size(it) }

        return sizes
    }


    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Runs before mSurface is read below.
        super.onSurfaceTextureAvailable(surfaceTexture, width, height)

        mHandlerThread = HandlerThread("CameraHandlerThread")
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)

        val surfaces = listOf(mSurface)

        val sessionCallback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                val request = buildPreviewRequest()
                // A null capture callback ignores per-frame results, and frames keep arriving
                // until stopRepeating or close.
                session.setRepeatingRequest(request, null, mHandler)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                Log.d("ImagePicker", "session not configured")
            }
        }

        cameraDevice.createCaptureSession(
            surfaces,
            sessionCallback,
            mHandler
        )

    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        captureSession?.let { session ->
            session.stopRepeating()
            session.close()
        }

        // Messages already queued are still handled before the looper stops.
        mHandlerThread.quitSafely()

        return super.onSurfaceTextureDestroyed(surfaceTexture)
    }

}

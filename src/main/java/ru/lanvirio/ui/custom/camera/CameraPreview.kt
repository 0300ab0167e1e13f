/*
 * Shows a live camera2 preview inside a ScalablePreview. When the texture surface becomes
 * available it starts a handler thread and opens a capture session whose only output is mSurface.
 * Once the session is configured, it sends a repeating TEMPLATE_PREVIEW request aimed at that same
 * surface. When the surface is destroyed, the session is stopped and closed and the thread quits.
 * mHandlerThread is lateinit and only set in the available callback, so the destroyed callback
 * relies on having been preceded by it.
 */
package ru.lanvirio.ui.custom.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread

import ru.lanvirio.ui.common.debugLog

class CameraPreview(
        context: Context,
        private val cameraDevice: CameraDevice,
        iconSize: ScalablePreview.Size
) : ScalablePreview(context, iconSize) {
    /**
     * Stays null until onConfigured runs; if configuration fails it remains null and teardown
     * skips stopping a session.
     */
    private var mSession: CameraCaptureSession? = null
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mHandler: Handler

    /**
     * Lists the SurfaceTexture output sizes of this device; the list is empty when the characteristics carry
     * no stream configuration map.
     */
    override fun providePreviewSizes(): List<Size> {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraInfo = cameraManager.getCameraCharacteristics(cameraDevice.id)
        val map = cameraInfo[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
        return map?.let {
            it.getOutputSizes(SurfaceTexture::class.java).map { size -> Size(size) }
        } ?: emptyList()
    }

    /**
     * Built fresh on each call from the preview template, with mSurface as its single target, so
     * it matches the session's only output.
     */
    private fun createCaptureRequest(): CaptureRequest {
        return cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(mSurface)
        }.build()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The base implementation runs before mSurface is read below as the session output.
        super.onSurfaceTextureAvailable(surface, width, height)

     debugLog("surface available")
        // A new thread is started on every availability callback; session and request callbacks
        // are delivered on its looper.
        mHandlerThread = HandlerThread("CameraHandlerThread").apply { start() }
        mHandler = Handler(mHandlerThread.looper)
        cameraDevice.createCaptureSession(
                mutableListOf(mSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        debugLog("Session configured failed")
                    }

                    override fun onConfigured(session: CameraCaptureSession) {
                        mSession = session
                        // No capture callback is passed, so per-frame results are not observed;
                        // frames keep flowing to mSurface until stopRepeating.
                        session.setRepeatingRequest(createCaptureRequest(), null, mHandler)
                    }
                },
                mHandler)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Repeating capture is stopped and the session closed before the thread quits, so the
        // handler is still alive while these run.
        mSession?.let {
            it.stopRepeating()
            it.close()
        }
        // quitSafely lets messages already due on the camera thread finish before the looper ends.
        mHandlerThread.quitSafely()
        debugLog("surface destroyed")
        return super.onSurfaceTextureDestroyed(surface)
    }
}

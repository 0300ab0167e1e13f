/*
 * Opens a device camera with camera2 on API 21 and later, or with the legacy Camera class below
 * that, choosing once by SDK level. getCamera checks the CAMERA permission first and reports a
 * missing one through needsPermissionListener without opening anything. On camera2 it opens the
 * first listed id, and the device callbacks run on this class's own thread before being reposted
 * to the caller's handler. On the legacy path the camera opens synchronously on the calling
 * thread. The opened object is returned and stored as Any, and release casts it back by the same
 * SDK flag.
 */
package ru.lanvirio.ui.custom.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread

import javax.inject.Inject

import permissions.dispatcher.PermissionUtils

@SuppressLint("StaticFieldLeak")
class CameraProvider @Inject constructor(private val context: Context) {

    private val isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    private val mCameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Started at construction and used for camera2 device callbacks until release quits it.
     */
    private val mHandlerThread = HandlerThread("CameraProvide.handlerThread").apply { start() }
    private val mHandler = Handler(mHandlerThread.looper)

    /**
     * Holds a CameraDevice on API 21+ or a Camera below it; the type always follows isLollipop.
     */
    private var mCameraDevice: Any? = null

    fun release() {
        mHandlerThread.quit()
        mCameraDevice?.let {
            // The cast matches how getCamera stored the object, since both branches test the same
            // flag.
            if (isLollipop) {
                it as CameraDevice
                it.close()
            } else {
                it as Camera
                it.release()
            }
            mCameraDevice = null
        }
    }

    fun getCamera(
            cameraListener: (Any) -> Unit,
            needsPermissionListener: () -> Unit,
            errorListener: (String) -> Unit,
            handler: Handler) {
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {
            needsPermissionListener.invoke()
            return
        }

        if (isLollipop) {
            // Only the first id is used; which physical camera that is depends on the device.
            val cameraIds = mCameraManager.cameraIdList
            if (cameraIds.isNotEmpty()) {
                try {
                    @SuppressLint("MissingPermission")
                    mCameraManager.openCamera(cameraIds[0], object : CameraDevice.StateCallback() {
                        override fun onOpened(camera: CameraDevice) {
                            mCameraDevice = camera
                            // onOpened runs on mHandler's thread, so the result is posted to the
                            // caller's handler.
                            handler.post {
                                cameraListener.invoke(camera)
                            }
                        }

                        override fun onError(camera: CameraDevice, error: Int) {
                            handler.post {
                                // The integer error code is dropped; callers only ever receive the
                                // fixed text "Error".
                                errorListener.invoke("Error")
                            }
                        }

                        override fun onDisconnected(camera: CameraDevice) {
                        }
                    }, mHandler)
                } catch (e: Exception) {
                    // Exceptions thrown by openCamera itself are reported directly on the calling
                    // thread, not through handler; a null message becomes the text "null".
                    errorListener.invoke(e.message.toString())
                }

            } else {
                errorListener.invoke("empty camera devices")
            }
        } else {
            try {
                // If Camera.open returns null, the !! throws and the catch below reports it
                // through errorListener.
                mCameraDevice = Camera.open()
                cameraListener.invoke(mCameraDevice!!)
            } catch (e: Exception) {
                errorListener.invoke(e.message.toString())
            }
        }
    }

}

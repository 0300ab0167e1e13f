/*
 * Legacy android.hardware.Camera counterpart of CameraPreview. Preview sizes come from the
 * camera's supported list. Every measure pass writes the picture and preview sizes into the camera
 * parameters. The texture callbacks start and stop the preview.
 */
package ru.lanvirio.ui.custom.camera

import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.hardware.Camera

class DeprecatedCameraPreview(
        context: Context,
        private val mCamera: Camera,
        iconSize: ScalablePreview.Size
) : ScalablePreview(context, iconSize) {

    override fun providePreviewSizes(): List<Size> =
            mCamera.parameters.supportedPreviewSizes.map { Size(it) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measure pass runs first, so mOptimalPreviewSize is read after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fetches a Parameters object, sets the first supported picture size and the optimal
        // preview size on it, then passes it back through setParameters.
        mCamera.parameters.also {
            it.setPictureSize(it.supportedPictureSizes[0].width, it.supportedPictureSizes[0].height)
            it.setPreviewSize(mOptimalPreviewSize.width, mOptimalPreviewSize.height)
            mCamera.parameters = it
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Only portrait rotates the display by 90 degrees; other orientations keep the camera's
        // default orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            mCamera.setDisplayOrientation(90)
        // The preview is bound to the texture view's own SurfaceTexture rather than the surface
        // argument.
        mCamera.setPreviewTexture(getMTextureView().surfaceTexture)
        mCamera.startPreview()

        // Unlike CameraPreview, the base callback runs only after the preview has started.
        super.onSurfaceTextureAvailable(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The preview is stopped and its frame callback cleared before the base class handles the
        // destroyed texture.
        mCamera.stopPreview()
        mCamera.setPreviewCallback(null)
        return super.onSurfaceTextureDestroyed(surface)
    }
}

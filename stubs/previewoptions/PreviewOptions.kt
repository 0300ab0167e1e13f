/* Stand-in for CameraK's preview options (not served; see app/camera3/CameraController.kt). */
package previewoptions

enum class LensFacing { FRONT, BACK }

enum class FlashMode { ON, OFF, AUTO }

enum class TorchState { ON, OFF }

enum class ImageFormat { JPEG, PNG }

enum class PictureMode { PICTURES, VIDEOS }

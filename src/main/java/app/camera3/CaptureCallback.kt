/*
 * Passes the capture outcome on to the continuation. On a, it queues an ImageSaveTask on the
 * controller's two-thread executor. On b, it resumes the continuation with a Failure that wraps
 * the exception.
 */
package app.camera3

import B.L_2
import B.M_2
import app.result.CaptureResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CaptureCallback(
    private val controller: CameraController,
    private val jpegQuality: Int,
    private val continuation: Continuation<CaptureResult>,
) : L_2.f_2 {
    override fun a(output: L_2.h_2) {
        val job =
            ImageSaveTask(controller = controller, saveOptions = output, jpegQuality, continuation)
        controller.executor.execute(job)
    }

    override fun b(exc: M_2) {
        continuation.resume(CaptureResult.Failure(exc))
    }
}

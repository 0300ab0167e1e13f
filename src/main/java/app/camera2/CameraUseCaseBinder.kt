/*
 * I_2 is a Runnable whose int b selects which of two tasks run performs, with the four untyped
 * fields cast to that task's argument types. With b equal to 0 it forwards d, e and f to H on c.
 * Otherwise it finishes camera setup on a CameraController: it stores the provider taken from the
 * future, builds a preview attached to the view's surface provider, chooses a camera from the
 * controller's lens facing, and binds preview and image capture to the controller's lifecycle
 * owner. onBound runs only if every step succeeds; any exception is printed and swallowed.
 */
package app.camera2

import E.C0_2
import app.camera3.CameraController
import camera.PhotoSavedCallback
import java.util.concurrent.Executor

class I_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Int,
) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                (c as L_2).H(d as L_2.g_2, e as Executor, f as PhotoSavedCallback)
            }
            else -> {
                // The casts are part of the contract: a wrong argument type throws
                // ClassCastException, which the catch below does not cover.
                val controller = c as CameraController
                val providerFuture = d as H.b_2<*>
                val onBound = e as Function0<*>
                val previewView = f as V.l_2
                try {
                    val provider = providerFuture.get() as U.h_2?
                    controller.cameraProvider = provider
                    provider?.f()

                    // Preview use case with an explicit resolution selector
                    val previewOptions = c0_2.a_2().a
                    j5.d_2.b()
                    val resolutionSelector = P.b_2(P.a_2.a, P.c_2.c)
                    previewOptions.R(E.k0_2.p, resolutionSelector)
                    val previewConfig = C0_2(E.z0_2.N(previewOptions))
                    E.k0_2.J(previewConfig)
                    val preview = c0_2(previewConfig)
                    preview.q = c0_2.x
                    preview.E(previewView.surfaceProvider)
                    controller.preview = preview

                    val filters = LinkedHashSet<E.n0_2>()
                    // Mapping by ordinal: the first lens-facing constant becomes 0, the second 1;
                    // any further constant throws.
                    val lensFacing = when (controller.lensFacing.ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> throw NoWhenBranchMatchedException()
                    }
                    filters.add(E.n0_2(lensFacing))
                    val selector = t_2(filters)
                    controller.prepareBinding()

                    // A null preview or image capture throws here, and the catch only logs it, so
                    // onBound is never called.
                    val boundPreview = controller.preview!!
                    val imageCapture = controller.imageCapture!!
                    val useCases = arrayListOf<y0_2>(boundPreview, imageCapture)
                    val currentProvider = controller.cameraProvider
                    controller.camera = currentProvider?.c(
                        controller.lifecycleOwner,
                        selector,
                        *useCases.toTypedArray()
                    )
                    onBound.invoke()
                } catch (exception: Exception) {
                    println("Use case binding failed: " + exception.message)
                    exception.printStackTrace()
                }
            }
        }
    }
}

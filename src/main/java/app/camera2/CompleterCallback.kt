/*
 * o0_2 implements the single callback b of Q1.b_2.c_2, with the int b choosing one of two
 * behaviours and c and d cast to that branch's arguments. Branch 0 stores the completer in an
 * AtomicReference so code holding that reference can complete it later. The other branch starts a
 * chained future while holding the lock on provider.a. Each branch returns a fixed descriptive tag
 * string.
 */
package app.camera2

import java.util.concurrent.atomic.AtomicReference

class o0_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Q1.b_2.c_2<Any?> {

    override fun b(completer: Q1.b_2.a_2<Any?>): Any? {
        return when (b) {
            0 -> {
                val request = c as w0_2
                @Suppress("UNCHECKED_CAST")
                (d as AtomicReference<Any?>).set(completer)
                "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                val provider = c as U.h_2
                val config = d as z_2
                // Holding the provider lock keeps the future chain and its callback registration
                // from interleaving with other code that locks provider.a.
                synchronized(provider.a) {
                    val initFuture = H.n_2.f(
                        H.d_2.b(H.q_2.c_2.c),
                        U.g_2(config, 0)::invoke,
                        G.a_2.a()
                    )
                    val callback = U.f_2(completer, config)
                    initFuture.a(H.n_2.b_2(initFuture, callback), G.a_2.a())
                }
                "ProcessCameraProvider-initializeCameraX"
            }
        }
    }
}

/*
 * Runs one of two deferred actions picked by kind: a nonzero kind logs and rethrows a fragment
 * strict-mode violation, while zero passes a configured capture session to the adapter's wrapped
 * state callback.
 */
package app.camera4

import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import androidx.fragment.app.strictmode.Violation

class StrictModeRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    override fun run() {
        if (kind != 0) {
            val fragmentName = target as String
            val violation = payload as Violation
            Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
            throw violation
        }

        val callback = target as CaptureSessionCallbacks.StateCallbackAdapter
        val session = payload as CameraCaptureSession
        callback.stateCallback.onConfigured(session)
    }
}

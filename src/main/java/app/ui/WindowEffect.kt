/*
 * DisposableEffect body that returns WindowEdgeToEdge for the window, and Compose disposes that
 * result when the effect leaves composition.
 */
package app.ui

import android.view.Window
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult

internal class WindowEffect(private val window: Window) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        WindowEdgeToEdge(window)
}

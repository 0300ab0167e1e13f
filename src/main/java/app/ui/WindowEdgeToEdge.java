/*
 * Result of a disposable effect that, on disposal, shows the status bars and navigation bars again
 * on the given window through the compat insets controller.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowEdgeToEdge implements DisposableEffectResult {
    public final Window window;

    public WindowEdgeToEdge(Window window) {
        this.window = window;
    }

    @Override
    public final void dispose() {
        final Window window = this.window;
        final View decorView = window.getDecorView();
        // The controller is looked up when dispose runs, so it uses the window's decor view as it
        // is at that moment.
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        // Status bars and navigation bars are shown in two separate calls, one type each.
        insetsController.show(WindowInsetsCompat.Type.statusBars());
        insetsController.show(WindowInsetsCompat.Type.navigationBars());
    }
}

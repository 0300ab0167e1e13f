package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import compose.DisposableEffectResult;

import view.InsetsControllerApi26;
import view.InsetsControllerApi30;
import view.InsetsControllerApi35;
import view.InsetsControllerImpl;
import view.InsetsControllerLegacy;
import view.KeyboardController;

public final class WindowEdgeToEdge implements DisposableEffectResult {
    public final Window window;

    public WindowEdgeToEdge(Window window) {
        this.window = window;
    }

    /**
     * Undoes EdgeToEdgeApplier by showing the same two bar types again when the effect leaves
     * composition.
     */
    @Override
    public final void dispose() {
        final Window window = this.window;
        final View decorView = window.getDecorView();
        final KeyboardController controller = new KeyboardController(decorView);
        final int sdkInt = Build.VERSION.SDK_INT;
        // Uses the same API-level choice as the hide side, so each show matches its hide.
        final InsetsControllerImpl insetsController = (InsetsControllerImpl)((sdkInt >= 35) ? new InsetsControllerApi35(window, controller) : ((sdkInt >= 30) ? new InsetsControllerApi30(window, controller) : ((sdkInt >= 26) ? new InsetsControllerApi26(window, controller) : new InsetsControllerLegacy(window, controller))));
        insetsController.show(1);
        insetsController.show(2);
    }
}

/*
 * Supplier that hides two window inset types on the given window. It picks an insets-controller
 * implementation that matches the device's API level, and all variants share a keyboard controller
 * built on the window's decor view.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import functions.ClickHandler;

import kotlin.Unit;

import view.InsetsControllerApi26;
import view.InsetsControllerApi30;
import view.InsetsControllerApi35;
import view.InsetsControllerImpl;
import view.InsetsControllerLegacy;
import view.KeyboardController;

public final class EdgeToEdgeApplier implements ClickHandler {
    public final Window window;

    public EdgeToEdgeApplier(Window window) {
        this.window = window;
    }

    @Override
    public final Object invoke() {
        final Window window = this.window;
        final View decorView = window.getDecorView();
        // One controller wraps the decor view and is handed to whichever insets implementation is
        // chosen.
        final KeyboardController controller = new KeyboardController(decorView);
        final int sdkInt = Build.VERSION.SDK_INT;
        // Picks the newest variant the device supports, checking from the top down: API 35 and
        // above use the 35 variant, 30 to 34 the 30 variant, 26 to 29 the 26 variant, and anything
        // older the legacy one. For example, SDK 33 fails the first test, passes the second and
        // gets InsetsControllerApi30.
        final InsetsControllerImpl insetsController = (InsetsControllerImpl)((sdkInt >= 35) ? new InsetsControllerApi35(window, controller) : ((sdkInt >= 30) ? new InsetsControllerApi30(window, controller) : ((sdkInt >= 26) ? new InsetsControllerApi26(window, controller) : new InsetsControllerLegacy(window, controller))));
        // The two types are hidden in separate calls, one per type flag.
        insetsController.hide(1);
        insetsController.hide(2);
        return Unit.INSTANCE;
    }
}

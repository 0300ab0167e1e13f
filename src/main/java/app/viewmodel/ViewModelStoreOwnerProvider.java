/*
 * Resolves the ViewModelStoreOwner for the current composition. It first reads a composition local
 * whose default comes from ThunkProvider(0), and when that gives null it turns to C3.a_2.a applied
 * to the View local.
 */
package app.viewmodel;

import A0.Composer;
import A0.M_2;
import A0.y_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider {
    public static final ViewModelStoreOwnerProvider INSTANCE = new ViewModelStoreOwnerProvider();

    public static final M_2 viewModelStoreOwnerLocal = y_2.c(new ThunkProvider(0));

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.t(viewModelStoreOwnerLocal);
        if (viewModelStoreOwner == null) {
            // Each branch calls composer.K with its own integer key, and composer.C follows either
            // branch, so every K call here is matched by one C call.
            composer.K(1260197609);
            // Falls back to the owner attached to the current view.
            viewModelStoreOwner = C3.a_2.a((View) composer.t(AndroidCompositionLocals_androidKt.f_4));
        } else {
            composer.K(1260196493);
        }
        composer.C();
        return viewModelStoreOwner;
    }
}

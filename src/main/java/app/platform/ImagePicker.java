/*
 * Image picker that stores a result callback and then opens the launcher for any image type. Pick
 * results and permission results come back through onPickResult and onPermissionResult, which both
 * use the stored callback.
 */
package app.platform;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;

public final class ImagePicker implements platform.ImagePicker {
    public ActivityResultLauncher<String> launcher;
    /**
     * Not cleared after a result is delivered, so later results or a granted permission reuse the
     * last callback.
     */
    public Function1<? super String, Unit> pendingCallback;

    @Override
    public final void accept(Function1<? super String, Unit> function1Callback) {
        this.pendingCallback = function1Callback;
        ActivityResultLauncher<String> activityResultLauncher = this.launcher;
        // With no launcher set, only the callback is saved and no picker opens.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch("image/*");
        }
    }

    /** The picker's result (was ImagePickCallback.onActivityResult). */
    public final void onPickResult(Uri uri) {
        Function1<? super String, Unit> function1Callback = this.pendingCallback;
        if (function1Callback != null) {
            function1Callback.invoke(uri != null ? uri.toString() : null);
        }
    }

    /** The storage permission's result: once granted, a pick that is still pending opens. */
    public final void onPermissionResult(boolean granted) {
        // Launches again only when the permission is granted and both the callback and the
        // launcher exist; a denial keeps the callback.
        if (granted && this.pendingCallback != null && this.launcher != null) {
            this.launcher.launch("image/*");
        }
    }
}

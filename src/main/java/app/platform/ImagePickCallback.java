/*
 * Activity-result callback that passes the picked URI as a string to the owner's pending callback;
 * a null URI is delivered as null, and nothing happens when no callback is pending.
 */
package app.platform;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import e.ActivityResultCallback;

public final class ImagePickCallback implements ActivityResultCallback {
    public final ImagePicker owner;

    public ImagePickCallback(ImagePicker imagePicker) {
        this.owner = imagePicker;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        Function1 function1Callback = this.owner.pendingCallback;
        if (function1Callback != null) {
            function1Callback.invoke(uri != null ? uri.toString() : null);
        }
    }
}

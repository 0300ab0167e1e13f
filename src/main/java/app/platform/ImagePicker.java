package app.platform;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import e.ActivityResultLauncher;

public final class ImagePicker implements M8.ImagePickLauncher {
    public ActivityResultLauncher<String> launcher;
    public Function1<? super String, Unit> pendingCallback;

    @Override
    public final void accept(Function1<? super String, Unit> function1Callback) {
        // The callback is stored before launching so the result can find it. With no launcher
        // nothing opens, and the callback stays pending.
        this.pendingCallback = function1Callback;
        ActivityResultLauncher<String> activityResultLauncher = this.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch("image/*");
        }
    }
}

/*
 * Checks whether the camera permission is held for the given context. A check result of 0 counts
 * as granted, and any other value counts as denied.
 */
package app.permissions;

import android.content.Context;

import compat.PermissionCompat;

public final class CameraPermissionChecker implements PermissionStatus {
    public final Context context;

    public CameraPermissionChecker(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isGranted() {
        return PermissionCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0;
    }
}

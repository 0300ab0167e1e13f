/*
 * Asks the stored PermissionChecker on every call whether the permission is granted and returns
 * that answer wrapped by G6.P_2.k; nothing is cached between calls.
 */
package app.ui.screen;

import app.permissions.CameraPermissionChecker;
import app.permissions.PermissionChecker;

public final class ResultProviderAction implements U6.a_2 {

    public final PermissionChecker checker;

    public ResultProviderAction(CameraPermissionChecker permissionChecker) {
        this.checker = permissionChecker;
    }

    @Override
    public final Object invoke() {
        return G6.P_2.k(this.checker.isGranted());
    }
}

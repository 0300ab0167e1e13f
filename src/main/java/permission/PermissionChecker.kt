/*
 * Checks a permission in two stages: first the runtime grant for this process through
 * Context.checkPermission, then the app op the permission maps to, if it has one. Only an allowed
 * op mode yields PERMISSION_GRANTED; a denied grant or a uid with no packages yields
 * PERMISSION_DENIED.
 */
package permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import compat.AppOpsCompat

object PermissionChecker {
    @JvmStatic
    fun Any.unwrap(): io.ktor.util.internal.b_2 =
        (this as? io.ktor.util.internal.d_2)?.a ?: this as io.ktor.util.internal.b_2

    @JvmStatic
    fun checkAppPermission(context: Context, permission: String): Int {
        val pid: Int = Process.myPid()
        val uid: Int = Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }
        // Permissions with no app op are decided by the runtime check alone.
        val op: String? = AppOpsManager.permissionToOp(permission)
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED
        } else if (packageName == null) {
            val packageNames: Array<String>? = context.packageManager.getPackagesForUid(uid)
            if (packageNames == null || packageNames.isEmpty()) {
                return PackageManager.PERMISSION_DENIED
            }
            packageName = packageNames.get(0)
        }
        val callingPackage: String? = context.packageName
        val mode: Int
        // On Q and later the op is checked for the Binder caller's uid and, if allowed, checked
        // again for this uid under the op package name from AppOpsCompat; both checks must allow
        // it.
        if (Process.myUid() == uid && callingPackage == packageName &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            val appOpsMgr: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
            val callingUid: Int = Binder.getCallingUid()
            var opMode: Int = appOpsMgr?.checkOpNoThrow(op, callingUid, packageName)
                ?: AppOpsManager.MODE_IGNORED
            if (opMode == AppOpsManager.MODE_ALLOWED) {
                val proxyPackageName: String = AppOpsCompat.getOpPackageName(context)
                opMode = appOpsMgr?.checkOpNoThrow(op, uid, proxyPackageName)
                    ?: AppOpsManager.MODE_IGNORED
            }
            mode = opMode
        } else {
            // Otherwise the op is noted as a proxy op for packageName instead of only being
            // checked.
            mode = context.getSystemService(AppOpsManager::class.java)!!
                .noteProxyOpNoThrow(op, packageName)
        }
        return if (mode == AppOpsManager.MODE_ALLOWED)
            PackageManager.PERMISSION_GRANTED
        else
            -2 // denied by app op
    }
}

/*
 * Gates ShowActivity's download dialog behind the notification permission. The check call shows
 * the dialog at once if the permission is granted, or asks for it. The activity's permission
 * results must be passed to onRequestPermissionsResult for the dialog to follow a grant.
 */
package ru.lanvirio.ui.activities.redesign

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * PermissionsDispatcher's form for ShowActivity's download (there is no annotation processing here): the download
 * dialog opens once the app may post notifications, as the download shows its progress in one.
 */
object ShowActivityPermissionsDispatcher {
    /**
     * The request code matched in onRequestPermissionsResult; other codes are ignored there.
     */
    private const val REQUEST_SHOWDOWNLOADDIALOG = 0

    private val PERMISSION_SHOWDOWNLOADDIALOG = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    @JvmStatic
    fun showDownloadDialogWithPermissionCheck(target: ShowActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_SHOWDOWNLOADDIALOG)) {
            target.showDownloadDialog()
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDOWNLOADDIALOG, REQUEST_SHOWDOWNLOADDIALOG)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: ShowActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            // A denial does nothing further: there is no rationale and no denied callback.
            REQUEST_SHOWDOWNLOADDIALOG -> if (PermissionUtils.verifyPermissions(*grantResults)) target.showDownloadDialog()
        }
    }
}

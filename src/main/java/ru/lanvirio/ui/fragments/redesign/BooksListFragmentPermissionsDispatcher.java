/*
 * The fragment calls startSearchWithPermissionCheck instead of startSearch, and forwards its
 * permission results to onRequestPermissionsResult. Request code 0 ties an answer to this request.
 */
package ru.lanvirio.ui.fragments.redesign;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

/**
 * PermissionsDispatcher's generated dispatcher for BooksListFragment: its voice search (startSearch) needs
 * RECORD_AUDIO. Without the permission it is asked for; startSearch runs once it is granted, and nothing runs when it
 * is refused (the fragment has no handler for that).
 */
final class BooksListFragmentPermissionsDispatcher {
  private static final int REQUEST_STARTSEARCH = 0;

  private static final String[] PERMISSION_STARTSEARCH = new String[] {"android.permission.RECORD_AUDIO"};

  private BooksListFragmentPermissionsDispatcher() {
  }

  static void startSearchWithPermissionCheck(@NonNull BooksListFragment target) {
    // The permission is checked against the activity on every call, so once it has been granted
    // the prompt is skipped.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTSEARCH)) {
      target.startSearch();
    } else {
      target.requestPermissions(PERMISSION_STARTSEARCH, REQUEST_STARTSEARCH);
    }
  }

  /**
   * A request code other than 0 belongs to some other request and is ignored here.
   */
  static void onRequestPermissionsResult(@NonNull BooksListFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSEARCH:
      // Search starts only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startSearch();
      }
      break;
      default:
      break;
    }
  }
}

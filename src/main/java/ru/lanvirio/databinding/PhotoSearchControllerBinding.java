/*
 * Holds the photo_search_controller screen: a CoordinatorLayout root and eighteen required child
 * views. These cover the app bar, the camera preview and its mask, the top and bottom bars, a
 * loading panel, a no-permission panel and their buttons. inflate builds the view tree and passes
 * its root to bind. bind resolves every child by ID in a fixed order and only then calls the
 * private constructor, so an instance never holds a null field. A layout lacking any of these IDs
 * fails at bind time rather than at later use.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.snaptaskfinder.ui.CameraMaskView;
import com.google.android.material.appbar.AppBarLayout;

import ru.lanvirio.R;

public final class PhotoSearchControllerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through the typed getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageButton btnCancelLoading;

  /**
   * This is a custom view class, so the view with ID cameraMaskView must be of this class or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CameraMaskView cameraMaskView;

  @NonNull
  public final ImageButton flashBtn;

  @NonNull
  public final ImageButton galleryBtn;

  @NonNull
  public final TextView givePermission;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout noPermissionContainer;

  @NonNull
  public final Button photoFab;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A CameraX PreviewView, looked up last in bind.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * The constructor is private, so instances come only from bind after every view was found.
   * Arguments are stored as given, in field order.
   */
  private PhotoSearchControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton backBtn, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull ImageButton btnCancelLoading,
      @NonNull CameraMaskView cameraMaskView, @NonNull ImageButton flashBtn,
      @NonNull ImageButton galleryBtn, @NonNull TextView givePermission,
      @NonNull ImageButton helpBtn, @NonNull ImageView ivPreview, @NonNull LinearLayout loader,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout noPermissionContainer,
      @NonNull Button photoFab, @NonNull LinearLayout topBar, @NonNull TextView tvTitle,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.btnCancelLoading = btnCancelLoading;
    this.cameraMaskView = cameraMaskView;
    this.flashBtn = flashBtn;
    this.galleryBtn = galleryBtn;
    this.givePermission = givePermission;
    this.helpBtn = helpBtn;
    this.ivPreview = ivPreview;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.noPermissionContainer = noPermissionContainer;
    this.photoFab = photoFab;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSearchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, and false keeps the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSearchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens in one place, the explicit addView
    // call. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photo_search_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSearchControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the IDs, and the first null one breaks out. For
    // example, if both loader and viewFinder were absent, id would hold R.id.loader and only
    // loader would be reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnCancelLoading;
      ImageButton btnCancelLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLoading == null) {
        break missingId;
      }

      id = R.id.cameraMaskView;
      // The generic lookup takes its type from this declaration. A view with this ID but another
      // class throws ClassCastException here rather than breaking out.
      CameraMaskView cameraMaskView = ViewBindings.findChildViewById(rootView, id);
      if (cameraMaskView == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      ImageButton flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      ImageButton galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.givePermission;
      TextView givePermission = ViewBindings.findChildViewById(rootView, id);
      if (givePermission == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.noPermissionContainer;
      ConstraintLayout noPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionContainer == null) {
        break missingId;
      }

      id = R.id.photoFab;
      Button photoFab = ViewBindings.findChildViewById(rootView, id);
      if (photoFab == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout's
      // root to be a CoordinatorLayout.
      return new PhotoSearchControllerBinding((CoordinatorLayout) rootView, appBar, backBtn,
          bottomBar, bottomContainer, btnCancelLoading, cameraMaskView, flashBtn, galleryBtn,
          givePermission, helpBtn, ivPreview, loader, mainContainer, noPermissionContainer,
          photoFab, topBar, tvTitle, viewFinder);
    }
    // Resolved only on failure. For example, a missing loader yields a name of the form
    // package:id/loader, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

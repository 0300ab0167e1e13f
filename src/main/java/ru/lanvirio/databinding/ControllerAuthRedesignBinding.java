/*
 * Gives typed access to the controller_auth_redesign layout: a CoordinatorLayout root holding a
 * VkAuthButton, a ConstraintLayout container and a loading ProgressBar. Inflation always ends in
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gdz_uikit.inputs.button.VkAuthButton;

import ru.lanvirio.R;

public final class ControllerAuthRedesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VkAuthButton authButton;

  @NonNull
  public final ConstraintLayout authRedesignContainer;

  @NonNull
  public final ProgressBar loadingBar;

  private ControllerAuthRedesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VkAuthButton authButton,
      @NonNull ConstraintLayout authRedesignContainer, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authRedesignContainer = authRedesignContainer;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerAuthRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerAuthRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout params. It is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.controller_auth_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerAuthRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching. When a break leaves the block, the
      // exception names the exact view that failed. If auth_button and loading_bar are both
      // absent, only auth_button is reported.
      VkAuthButton authButton = ViewBindings.findChildViewById(rootView, id = R.id.auth_button);
      if (authButton == null) {
        break missingId;
      }

      ConstraintLayout authRedesignContainer = ViewBindings.findChildViewById(rootView, id = R.id.auth_redesign_container);
      if (authRedesignContainer == null) {
        break missingId;
      }

      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id = R.id.loading_bar);
      if (loadingBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ControllerAuthRedesignBinding((CoordinatorLayout) rootView, authButton,
          authRedesignContainer, loadingBar);
    }
    // getResourceName turns the stored int id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

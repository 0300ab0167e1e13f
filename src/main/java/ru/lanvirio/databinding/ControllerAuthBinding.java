/*
 * Gives typed access to the views of the controller_auth layout, whose root
 * ChangeHandlerFrameLayout also serves as the auth container. Both inflate overloads build the
 * view tree and pass it to bind. bind checks for the single required child and builds the
 * instance. bind can also be called directly on a tree that was inflated elsewhere.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import ru.lanvirio.R;

public final class ControllerAuthBinding implements ViewBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  /**
   * This is the same object as the root view, not a child, so it needs no lookup and can never be
   * the missing view.
   */
  @NonNull
  public final ChangeHandlerFrameLayout authContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ControllerAuthBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout authContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ChangeHandlerFrameLayout authContainer = (ChangeHandlerFrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ControllerAuthBinding((ChangeHandlerFrameLayout) rootView, authContainer,
          progressBar);
    }
    // id can only hold progress_bar here, because that is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

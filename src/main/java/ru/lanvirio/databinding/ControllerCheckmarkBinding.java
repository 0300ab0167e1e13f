/*
 * Gives typed access to the controller_checkmark layout: a ConstraintLayout root with a button and
 * a checkmark ImageView. The inflate overloads create the tree and hand it to bind. bind finds
 * both children or throws, naming the missing one.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ControllerCheckmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCool;

  @NonNull
  public final ImageView checkmarkView;

  private ControllerCheckmarkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCool,
      @NonNull ImageView checkmarkView) {
    this.rootView = rootView;
    this.btnCool = btnCool;
    this.checkmarkView = checkmarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerCheckmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.controller_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCheckmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_cool is checked before checkmark_view. If both are missing, the error names btn_cool.
      Button btnCool = ViewBindings.findChildViewById(rootView, id = R.id.btn_cool);
      if (btnCool == null) {
        break missingId;
      }

      ImageView checkmarkView = ViewBindings.findChildViewById(rootView, id = R.id.checkmark_view);
      if (checkmarkView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed. A differently typed
      // root throws ClassCastException here rather than the missing-view error.
      return new ControllerCheckmarkBinding((ConstraintLayout) rootView, btnCool, checkmarkView);
    }
    // id is the id of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

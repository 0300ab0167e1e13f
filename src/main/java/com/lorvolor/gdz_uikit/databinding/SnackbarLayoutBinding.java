/*
 * Gives typed access to a snackbar layout's action button, icon, text and card. Inflating passes
 * the root to bind, which finds each of the four children in a fixed order and builds the
 * instance. If a child is missing, bind throws an exception naming the first one it could not
 * find.
 */
package com.lorvolor.gdz_uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvolor.gdz_uikit.R;

public final class SnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final ImageView snackbarIcon;

  /**
   * Looked up by id like the other children. It is a CardView inside the layout, not the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final CardView snackbarRoot;

  @NonNull
  public final TextView snackbarText;

  private SnackbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button snackbarAction,
      @NonNull ImageView snackbarIcon, @NonNull CardView snackbarRoot,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarIcon = snackbarIcon;
    this.snackbarRoot = snackbarRoot;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; callers that show it must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order snackbar_action, snackbar_icon, snackbar_root, snackbar_text. The
    // block exits at the first null, with id still holding that entry.
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_icon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_root;
      CardView snackbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (snackbarRoot == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // Only the outer root is cast here. A root that is not a LinearLayout throws
      // ClassCastException even if all children were found.
      return new SnackbarLayoutBinding((LinearLayout) rootView, snackbarAction, snackbarIcon,
          snackbarRoot, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds snackbar_delete_timer, a LinearLayout root with a cancel button, a progress bar, a title
 * and a timer text. inflate creates the tree and bind resolves the four children by id in order.
 * bind returns a binding only when all of them exist, and otherwise throws with the name of the
 * first missing id. The fields are final and refer to views inside the one root.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class SnackbarDeleteTimerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the view passed to it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelActionButtonSnack;

  @NonNull
  public final ProgressBar pbTimerSnack;

  @NonNull
  public final TextView snackbarDeleteTimerTitle;

  @NonNull
  public final TextView tvTimerSnack;

  private SnackbarDeleteTimerBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelActionButtonSnack, @NonNull ProgressBar pbTimerSnack,
      @NonNull TextView snackbarDeleteTimerTitle, @NonNull TextView tvTimerSnack) {
    this.rootView = rootView;
    this.cancelActionButtonSnack = cancelActionButtonSnack;
    this.pbTimerSnack = pbTimerSnack;
    this.snackbarDeleteTimerTitle = snackbarDeleteTimerTitle;
    this.tvTimerSnack = tvTimerSnack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarDeleteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarDeleteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply during inflation, but attaching is left to addView below.
    View root = inflater.inflate(R.layout.snackbar_delete_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarDeleteTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is cancel button, progress bar, title, timer text; for example, with both the
    // title and the timer text missing, id is R.id.snackbar_delete_timer_title at the break.
    missingId: {
      id = R.id.cancel_action_button_snack;
      Button cancelActionButtonSnack = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionButtonSnack == null) {
        break missingId;
      }

      id = R.id.pb_timer_snack;
      ProgressBar pbTimerSnack = ViewBindings.findChildViewById(rootView, id);
      if (pbTimerSnack == null) {
        break missingId;
      }

      id = R.id.snackbar_delete_timer_title;
      TextView snackbarDeleteTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarDeleteTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_snack;
      TextView tvTimerSnack = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSnack == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast to LinearLayout throws for any other
      // root class.
      return new SnackbarDeleteTimerBinding((LinearLayout) rootView, cancelActionButtonSnack,
          pbTimerSnack, snackbarDeleteTimerTitle, tvTimerSnack);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feedback_content layout, a LinearLayout holding like and dislike FrameLayout buttons,
 * so callers can reach both without repeated lookups. Both inflate overloads end in bind, which
 * requires both children and throws naming the first one it cannot find, checking dislikeButton
 * before likeButton.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class FeedbackContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dislikeButton;

  @NonNull
  public final FrameLayout likeButton;

  private FeedbackContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dislikeButton, @NonNull FrameLayout likeButton) {
    this.rootView = rootView;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the missing view. If
    // both buttons are absent, the message names dislikeButton because it is checked first.
    missingId: {
      id = R.id.dislikeButton;
      FrameLayout dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      FrameLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if a root other than a LinearLayout is passed to
      // bind directly.
      return new FeedbackContentBinding((LinearLayout) rootView, dislikeButton, likeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the popup_add_cover layout: a FrameLayout root with a cover image, one action button, and
 * title and subtitle texts. inflate produces the tree and bind looks up each of the four children
 * once, in the order cover, button, subtitle, title. It returns a holder only when all four are
 * found, and otherwise throws with the missing view's resource name.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class PopupAddCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ImageView despite the container name. The view with ID cover_container must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView coverContainer;

  @NonNull
  public final Button interactionBtn;

  @NonNull
  public final TextView subtitleBook;

  @NonNull
  public final TextView titleBook;

  private PopupAddCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverContainer,
      @NonNull Button interactionBtn, @NonNull TextView subtitleBook, @NonNull TextView titleBook) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.interactionBtn = interactionBtn;
    this.subtitleBook = subtitleBook;
    this.titleBook = titleBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_add_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks straight to the error path. For example, if interaction_btn is
    // missing, id stays R.id.interaction_btn and the subtitle and title lookups never run.
    missingId: {
      id = R.id.cover_container;
      ImageView coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.interaction_btn;
      Button interactionBtn = ViewBindings.findChildViewById(rootView, id);
      if (interactionBtn == null) {
        break missingId;
      }

      id = R.id.subtitle_book;
      TextView subtitleBook = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBook == null) {
        break missingId;
      }

      id = R.id.title_book;
      TextView titleBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBook == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a FrameLayout for this cast to
      // succeed.
      return new PopupAddCoverBinding((FrameLayout) rootView, coverContainer, interactionBtn,
          subtitleBook, titleBook);
    }
    // The resource name is looked up only here, after a failed lookup, so a successful bind does
    // no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

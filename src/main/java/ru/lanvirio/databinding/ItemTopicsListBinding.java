/*
 * Binds the item_topics_list layout, a LinearLayout root holding a CardView and a TextView, to
 * typed fields. inflate builds the tree and hands it to bind, which finds both views or throws, so
 * the two public fields are never null once an instance exists.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ItemTopicsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCardContainer;

  @NonNull
  public final TextView tvTaskText;

  /**
   * Private; bind is the only caller, and it calls only after both views are found.
   */
  private ItemTopicsListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCardContainer,
      @NonNull TextView tvTaskText) {
    this.rootView = rootView;
    this.cvCardContainer = cvCardContainer;
    this.tvTaskText = tvTaskText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params are used. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cv_card_container is checked first, so if both views are missing the message names it, and
      // tv_task_text is never looked up.
      id = R.id.cv_card_container;
      CardView cvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCardContainer == null) {
        break missingId;
      }

      id = R.id.tv_task_text;
      TextView tvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTopicsListBinding((LinearLayout) rootView, cvCardContainer, tvTaskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

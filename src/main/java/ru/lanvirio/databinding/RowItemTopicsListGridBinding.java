/*
 * Binds the grid cell layout row_item_topics_list_grid, whose root is a CardView, to a container,
 * a lock icon and an author text view. bind takes the root itself as cvCardContainer instead of
 * searching for it, so getRoot and cvCardContainer return the same CardView. The other three views
 * must be found by id, or bind throws naming the first missing one.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class RowItemTopicsListGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as the root: bind sets it from rootView rather than looking it up.
   */
  @NonNull
  public final CardView cvCardContainer;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final TextView tvBookAuthors;

  private RowItemTopicsListGridBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvCardContainer,
      @NonNull ImageView imLock, @NonNull TextView tvBookAuthors) {
    this.rootView = rootView;
    this.container = container;
    this.cvCardContainer = cvCardContainer;
    this.imLock = imLock;
    this.tvBookAuthors = tvBookAuthors;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTopicsListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemTopicsListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_topics_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTopicsListGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Three lookups, container, imLock and tv_book_authors, in that order; the first that returns
    // null is the one reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup or null check for this one; the cast throws ClassCastException if the root is
      // not a CardView.
      CardView cvCardContainer = (CardView) rootView;

      id = R.id.imLock;
      ImageView imLock = ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

      id = R.id.tv_book_authors;
      TextView tvBookAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthors == null) {
        break missingId;
      }

      return new RowItemTopicsListGridBinding((CardView) rootView, container, cvCardContainer,
          imLock, tvBookAuthors);
    }
    // Reached only after a break, when id holds the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

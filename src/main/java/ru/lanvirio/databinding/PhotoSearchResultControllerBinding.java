/*
 * Holds the photo_search_result_controller screen: a CoordinatorLayout root with an app bar, a
 * toolbar and a book content panel. It also has three sections built from included layouts,
 * exposed as their own binding objects rather than bare views. bind resolves views in a fixed
 * order. For each included section it finds that section's root by ID and hands it straight to the
 * section's bind, so a finished holder carries nested holders ready to use.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lanvirio.R;

public final class PhotoSearchResultControllerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding built by ReItemBookListBinding.bind on the view with ID book, not a plain
   * view.
   */
  @NonNull
  public final ReItemBookListBinding book;

  @NonNull
  public final LinearLayout bookContent;

  /**
   * A nested binding over the view with ID feedbackComponent, created the same way as book.
   */
  @NonNull
  public final FeedbackContentBinding feedbackComponent;

  /**
   * A nested binding over the view with ID skeleton, from BookListItemSkeletonBinding.bind.
   */
  @NonNull
  public final BookListItemSkeletonBinding skeleton;

  @NonNull
  public final Toolbar tbToolbar;

  private PhotoSearchResultControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ReItemBookListBinding book,
      @NonNull LinearLayout bookContent, @NonNull FeedbackContentBinding feedbackComponent,
      @NonNull BookListItemSkeletonBinding skeleton, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.book = book;
    this.bookContent = bookContent;
    this.feedbackComponent = feedbackComponent;
    this.skeleton = skeleton;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSearchResultControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSearchResultControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView call below is the only place the root joins parent.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_search_result_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSearchResultControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here mix snake_case, such as app_bar and tb_toolbar, with camelCase IDs. The
      // lookup uses the ID, and the field name only labels the result.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.book;
      // Typed only as View, because the found view serves as the root handed to the nested
      // binding's bind.
      View book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. Any exception it throws therefore
      // surfaces before bookContent or later IDs are checked, and it bypasses this method's
      // missingId message.
      ReItemBookListBinding bookBinding = ReItemBookListBinding.bind(book);

      id = R.id.bookContent;
      LinearLayout bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.feedbackComponent;
      View feedbackComponent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackComponent == null) {
        break missingId;
      }
      FeedbackContentBinding feedbackComponentBinding = FeedbackContentBinding.bind(feedbackComponent);

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      BookListItemSkeletonBinding skeletonBinding = BookListItemSkeletonBinding.bind(skeleton);

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects for book, feedbackComponent and
      // skeleton, not the views found for them. The cast requires a CoordinatorLayout root.
      return new PhotoSearchResultControllerBinding((CoordinatorLayout) rootView, appBar,
          bookBinding, bookContent, feedbackComponentBinding, skeletonBinding, tbToolbar);
    }
    // id holds whichever of the six IDs failed first, in the order app_bar, book, bookContent,
    // feedbackComponent, skeleton, tb_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the controller_bookmarks layout under a CoordinatorLayout root: app bar,
 * crown image, list title, bookmark RecyclerView, a status-bar Space and an embedded oops layout.
 * Both inflate overloads feed bind. bind resolves each child by id in declaration order, wraps the
 * oops view in its own binding, and throws on the first missing id.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lanvirio.R;

public final class ControllerBookmarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView listTitle;

  /**
   * This holds another binding built from the view with id oops, not the plain view itself. Its
   * views are reached through that nested object.
   */
  @NonNull
  public final ReOopsViewV2Binding oops;

  @NonNull
  public final RecyclerView rvBookmarks;

  @NonNull
  public final Space statusBarHeight;

  private ControllerBookmarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView crown, @NonNull TextView listTitle,
      @NonNull ReOopsViewV2Binding oops, @NonNull RecyclerView rvBookmarks,
      @NonNull Space statusBarHeight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.crown = crown;
    this.listTitle = listTitle;
    this.oops = oops;
    this.rvBookmarks = rvBookmarks;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToParent false lets the root take the parent's layout
    // params. Adding it is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerBookmarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is app_bar, crown, listTitle, oops, rvBookmarks, statusBarHeight. Only the
      // first absent one in this order appears in the error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id = R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      ImageView crown = ViewBindings.findChildViewById(rootView, id = R.id.crown);
      if (crown == null) {
        break missingId;
      }

      TextView listTitle = ViewBindings.findChildViewById(rootView, id = R.id.listTitle);
      if (listTitle == null) {
        break missingId;
      }

      // This is fetched as a plain View because the typed nested binding is built from it on the
      // next step.
      View oops = ViewBindings.findChildViewById(rootView, id = R.id.oops);
      if (oops == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence. If it throws, rvBookmarks and statusBarHeight are never
      // looked up.
      ReOopsViewV2Binding binding_oops = ReOopsViewV2Binding.bind(oops);

      RecyclerView rvBookmarks = ViewBindings.findChildViewById(rootView, id = R.id.rvBookmarks);
      if (rvBookmarks == null) {
        break missingId;
      }

      Space statusBarHeight = ViewBindings.findChildViewById(rootView, id = R.id.statusBarHeight);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type fails only after every child has
      // been found.
      return new ControllerBookmarksBinding((CoordinatorLayout) rootView, appBar, crown, listTitle,
          binding_oops, rvBookmarks, statusBarHeight);
    }
    // id holds the id from the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

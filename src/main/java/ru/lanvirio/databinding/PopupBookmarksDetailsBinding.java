/*
 * Holds the popup_bookmarks_details layout: a FrameLayout root and one RecyclerView. inflate
 * creates the tree and bind finds that list once by ID. bind wraps both in a holder, or throws
 * with the resource name when the list is absent.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class PopupBookmarksDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvBookmarkFunction;

  private PopupBookmarksDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lvBookmarkFunction) {
    this.rootView = rootView;
    this.lvBookmarkFunction = lvBookmarkFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBookmarksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookmarksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_bookmarks_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookmarksDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup. On failure the break leaves id at R.id.lv_bookmark_function for the message
    // below.
    missingId: {
      id = R.id.lv_bookmark_function;
      RecyclerView lvBookmarkFunction = ViewBindings.findChildViewById(rootView, id);
      if (lvBookmarkFunction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new PopupBookmarksDetailsBinding((FrameLayout) rootView, lvBookmarkFunction);
    }
    // This line is only reached after the break. getResourceName gives the full package:type/entry
    // name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

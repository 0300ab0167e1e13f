/*
 * Holds the photo_search_banner layout: a LinearLayout root and one required Button,
 * startServiceBtn. inflate creates the views and passes the root to bind. bind finds the button
 * once, so callers keep a direct reference instead of searching the tree again.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class PhotoSearchBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startServiceBtn;

  private PhotoSearchBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button startServiceBtn) {
    this.rootView = rootView;
    this.startServiceBtn = startServiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional explicit addView below. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.photo_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSearchBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failed lookup skip the constructor and jump to the error
    // path, with id still set to R.id.startServiceBtn.
    missingId: {
      id = R.id.startServiceBtn;
      Button startServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (startServiceBtn == null) {
        break missingId;
      }

      return new PhotoSearchBannerBinding((LinearLayout) rootView, startServiceBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the exception names the view. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds video_fullscreen, a ConstraintLayout root holding one WebView exposed as wvVideoBrowser.
 * inflate creates the tree and bind checks that the WebView exists, throwing with its resource
 * name if it does not.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class VideoFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind, so it is never null once a binding exists.
   */
  @NonNull
  public final WebView wvVideoBrowser;

  private VideoFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvVideoBrowser) {
    this.rootView = rootView;
    this.wvVideoBrowser = wvVideoBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFullscreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can name it; with a single lookup,
    // wvVideoBrowser is the only view that can be reported.
    int id;
    missingId: {
      id = R.id.wvVideoBrowser;
      WebView wvVideoBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoBrowser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException for any other
      // root class.
      return new VideoFullscreenBinding((ConstraintLayout) rootView, wvVideoBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the smaller re_oops_view_v2 layout: a NestedScrollView root holding a logo, a star image,
 * a LinearLayout container and two text views. inflate just creates the tree and delegates to
 * bind. bind looks up the five children in order and builds the binding only when each exists;
 * otherwise it throws with the resource name of the first absent id.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ReOopsViewV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStar;

  /**
   * Typed as LinearLayout here, while re_oops_view uses a ConstraintLayout under the same id, so
   * code shared between the two layouts must not assume one type.
   */
  @NonNull
  public final LinearLayout oops;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvOopsDescription;

  private ReOopsViewV2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStar, @NonNull LinearLayout oops, @NonNull TextView textView1,
      @NonNull TextView tvOopsDescription) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivStar = ivStar;
    this.oops = oops;
    this.textView1 = textView1;
    this.tvOopsDescription = tvOopsDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReOopsViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReOopsViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.re_oops_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReOopsViewV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Five lookups in field order; the first that returns null leaves its id in id for the message
    // below.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.oops;
      LinearLayout oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvOopsDescription;
      TextView tvOopsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOopsDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // NestedScrollView.
      return new ReOopsViewV2Binding((NestedScrollView) rootView, ivLogo, ivStar, oops, textView1,
          tvOopsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

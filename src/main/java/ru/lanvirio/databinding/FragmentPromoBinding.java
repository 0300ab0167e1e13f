/*
 * Binds the fragment_promo layout, a FrameLayout with one image and three text views for a page
 * type, its description and promo text. Both inflate overloads feed the inflated root to bind,
 * which looks the four children up in order and throws naming the first missing one. The private
 * constructor only stores what bind found.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvPageTypeDescription;

  @NonNull
  public final TextView tvPromoText;

  private FragmentPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTypeImage,
      @NonNull TextView tvPageType, @NonNull TextView tvPageTypeDescription,
      @NonNull TextView tvPromoText) {
    this.rootView = rootView;
    this.ivTypeImage = ivTypeImage;
    this.tvPageType = tvPageType;
    this.tvPageTypeDescription = tvPageTypeDescription;
    this.tvPromoText = tvPromoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root, not parent. parent is still used for
    // layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the absent view's id. With
    // tvPageType and tvPromoText both absent, only tvPageType is reported, since the checks stop
    // there.
    missingId: {
      id = R.id.ivTypeImage;
      ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.tvPageType;
      TextView tvPageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPageType == null) {
        break missingId;
      }

      id = R.id.tvPageTypeDescription;
      TextView tvPageTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTypeDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoText;
      TextView tvPromoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four children are found, and it throws
      // ClassCastException for any other root type.
      return new FragmentPromoBinding((FrameLayout) rootView, ivTypeImage, tvPageType,
          tvPageTypeDescription, tvPromoText);
    }
    // getResourceName converts the numeric id into package:type/name text, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

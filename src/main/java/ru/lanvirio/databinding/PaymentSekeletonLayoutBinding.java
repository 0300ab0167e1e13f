/*
 * Holds the payment_sekeleton_layout layout, whose LinearLayout root is the only view kept, so
 * creating the holder needs no child lookups.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvirio.R;

public final class PaymentSekeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentSekeletonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSekeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSekeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent provide layout parameters without adding the view. The
    // addView call below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.payment_sekeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSekeletonLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception naming rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException, not the
    // NullPointerException used for null input.
    return new PaymentSekeletonLayoutBinding((LinearLayout) rootView);
  }
}

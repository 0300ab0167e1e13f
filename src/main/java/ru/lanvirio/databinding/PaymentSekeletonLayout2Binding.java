/*
 * Holds the payment_sekeleton_layout_2 layout, a LinearLayout root with no child views exposed, so
 * bind does no lookups and only wraps the root.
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

public final class PaymentSekeletonLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentSekeletonLayout2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSekeletonLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSekeletonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. The root is added to it separately when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.payment_sekeleton_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSekeletonLayout2Binding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at runtime. A null argument fails at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentSekeletonLayout2Binding((LinearLayout) rootView);
  }
}

/*
 * Binds the list_item_benefits layout, an icon and a title under a LinearLayout root, to typed
 * fields. Inflation always goes through bind, which resolves ic_benefit and then tv_title_benefit.
 * It throws NullPointerException naming the first one absent, so no returned binding has a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ListItemBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBenefit;

  @NonNull
  public final TextView tvTitleBenefit;

  private ListItemBenefitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBenefit,
      @NonNull TextView tvTitleBenefit) {
    this.rootView = rootView;
    this.icBenefit = icBenefit;
    this.tvTitleBenefit = tvTitleBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is created without parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is not attached to; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_benefit;
      ImageView icBenefit = ViewBindings.findChildViewById(rootView, id);
      if (icBenefit == null) {
        break missingId;
      }

      id = R.id.tv_title_benefit;
      TextView tvTitleBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBenefit == null) {
        break missingId;
      }

      return new ListItemBenefitsBinding((LinearLayout) rootView, icBenefit, tvTitleBenefit);
    }
    // If only tv_title_benefit is missing, id was reassigned to it before the break, so the
    // message names tv_title_benefit and not ic_benefit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

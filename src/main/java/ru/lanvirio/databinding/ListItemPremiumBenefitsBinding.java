/*
 * Binds the list_item_premium_benefits layout to an icon and a title under a LinearLayout root.
 * Unlike the other benefit bindings, the icon id here is iv_icon_benefit. inflate builds the tree
 * and calls bind, which checks the icon, then the title, and throws NullPointerException naming
 * the first missing one. Every binding it returns therefore has both views set.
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

public final class ListItemPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconBenefit;

  @NonNull
  public final TextView tvTitleBenefit;

  /**
   * Private; bind is the only creator and calls it only after both views resolve.
   */
  private ListItemPremiumBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconBenefit, @NonNull TextView tvTitleBenefit) {
    this.rootView = rootView;
    this.ivIconBenefit = ivIconBenefit;
    this.tvTitleBenefit = tvTitleBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_item_premium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up first, so a layout missing both views reports iv_icon_benefit.
      id = R.id.iv_icon_benefit;
      ImageView ivIconBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBenefit == null) {
        break missingId;
      }

      id = R.id.tv_title_benefit;
      TextView tvTitleBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBenefit == null) {
        break missingId;
      }

      return new ListItemPremiumBenefitsBinding((LinearLayout) rootView, ivIconBenefit,
          tvTitleBenefit);
    }
    // id is the last value assigned before the break, so it names exactly the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_benefits_tablet layout to an icon and a title under a LinearLayout root. It
 * uses the same ids, field names and types as ListItemBenefitsBinding. bind looks up ic_benefit,
 * then tv_title_benefit, and throws on the first one absent, so a returned binding holds two
 * non-null views.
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

public final class ListItemBenefitsTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBenefit;

  @NonNull
  public final TextView tvTitleBenefit;

  /**
   * Private; bind creates instances only after both lookups succeed.
   */
  private ListItemBenefitsTabletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icBenefit, @NonNull TextView tvTitleBenefit) {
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
  public static ListItemBenefitsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but attaches only below, and only when asked; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.list_item_benefits_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitsTabletBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException when the tablet layout's root is not a LinearLayout.
      return new ListItemBenefitsTabletBinding((LinearLayout) rootView, icBenefit, tvTitleBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_tariff_selection layout to eleven typed fields: a FrameLayout root, a card,
 * a sale badge, a shadow view and six text views. It has the same field names, types and ids as
 * ListItemTarifSelectionTabletBinding, but inflates a different layout resource. The inflate
 * overloads create the tree and pass it to bind. bind casts the root, then finds each child in
 * declaration order, and stops with NullPointerException at the first one absent. Any instance
 * that exists thus has all fields set, with mainFrameLayout being the root itself.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ListItemTariffSelectionBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as mainFrameLayout; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the root directly in bind rather than found by id, so it cannot be reported
   * missing.
   */
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final LinearLayout saleIcon;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMainPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvTariffDescription;

  @NonNull
  public final TextView tvTariffMainDescription;

  /**
   * Private, so every instance comes from bind with all nine looked-up views present.
   */
  private ListItemTariffSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrameLayout, @NonNull CardView mainView,
      @NonNull LinearLayout saleIcon, @NonNull View shadow, @NonNull TextView tvDiscount,
      @NonNull TextView tvMainPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPriceDescription, @NonNull TextView tvTariffDescription,
      @NonNull TextView tvTariffMainDescription) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.mainView = mainView;
    this.saleIcon = saleIcon;
    this.shadow = shadow;
    this.tvDiscount = tvDiscount;
    this.tvMainPrice = tvMainPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvTariffDescription = tvTariffDescription;
    this.tvTariffMainDescription = tvTariffMainDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTariffSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false: the root is built detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTariffSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply; the view is attached
    // only below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tariff_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTariffSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, ahead of all id checks.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      // Each lookup overwrites id before the null test, so after a break id names the failing
      // view.
      id = R.id.main_view;
      CardView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.sale_icon;
      LinearLayout saleIcon = ViewBindings.findChildViewById(rootView, id);
      if (saleIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_main_price;
      TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_description;
      TextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tv_tariff_description;
      TextView tvTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      id = R.id.tv_tariff_main_description;
      TextView tvTariffMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffMainDescription == null) {
        break missingId;
      }

      // rootView and mainFrameLayout receive the same object.
      return new ListItemTariffSelectionBinding((FrameLayout) rootView, mainFrameLayout, mainView,
          saleIcon, shadow, tvDiscount, tvMainPrice, tvOldPrice, tvPriceDescription,
          tvTariffDescription, tvTariffMainDescription);
    }
    // Example: if every view up to tv_price_description is found but tv_tariff_description is not,
    // id holds R.id.tv_tariff_description, and the message ends with id/tv_tariff_description;
    // tv_tariff_main_description is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

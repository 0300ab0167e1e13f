/*
 * Binds the list_item_tarif_selection_tablet layout, a FrameLayout root with a card, a sale badge,
 * a shadow view and six text views, to typed fields. inflate builds the tree and calls bind, which
 * casts the root, then looks up the nine child ids in declaration order. bind throws
 * NullPointerException naming the first id that is missing. A returned binding therefore has every
 * field non-null, and mainFrameLayout and getRoot refer to the same FrameLayout.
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

public final class ListItemTarifSelectionTabletBinding implements ViewBinding {
  /**
   * Same object as mainFrameLayout; kept private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it needs no null check.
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
   * Private; called only from bind once all nine lookups succeed.
   */
  private ListItemTarifSelectionTabletBinding(@NonNull FrameLayout rootView,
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
  public static ListItemTarifSelectionTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTarifSelectionTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tarif_selection_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTarifSelectionTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing id can be reported.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      // Lookups run from main_view to tv_tariff_main_description; a missing later view is reported
      // only when all earlier ones are found.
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

      // The root is passed twice, once as rootView and once as mainFrameLayout.
      return new ListItemTarifSelectionTabletBinding((FrameLayout) rootView, mainFrameLayout,
          mainView, saleIcon, shadow, tvDiscount, tvMainPrice, tvOldPrice, tvPriceDescription,
          tvTariffDescription, tvTariffMainDescription);
    }
    // Example: with main_view and sale_icon present but shadow missing, id was last set to
    // R.id.shadow, so the message ends with id/shadow, and tv_discount onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

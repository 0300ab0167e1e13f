/*
 * Holds the views of the subscription info layout: a NestedScrollView root with buttons,
 * RecyclerViews, LinearLayouts, TextViews and a nested binding for the skeleton child. The inflate
 * overloads end in bind, which looks up every child by id in a fixed order and wraps the skeleton
 * view in its own binding. It builds the object only once every lookup succeeds. The first missing
 * id stops the search and is reported by name in a NullPointerException.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class VkInfoSubscriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final Button btnCancelAction;

  @NonNull
  public final Button btnOopsAction;

  @NonNull
  public final LinearLayout ll16;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvTariffSelection;

  /**
   * Stores the result of PaymentSekeletonLayoutBinding.bind on the skeleton view, not the view
   * itself.
   */
  @NonNull
  public final PaymentSekeletonLayoutBinding skeleton;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView tvCaptionPriceYear;

  @NonNull
  public final TextView tvConfidentiality;

  @NonNull
  public final TextView tvGdz;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPriceCaption;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null as annotated.
   */
  private VkInfoSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull Button btnCancelAction,
      @NonNull Button btnOopsAction, @NonNull LinearLayout ll16, @NonNull LinearLayout mainView,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvTariffSelection,
      @NonNull PaymentSekeletonLayoutBinding skeleton, @NonNull TextView textView28,
      @NonNull TextView textView4, @NonNull TextView titlePrice, @NonNull TextView tvCaptionPriceYear,
      @NonNull TextView tvConfidentiality, @NonNull TextView tvGdz, @NonNull TextView tvOffer,
      @NonNull TextView tvPriceCaption, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnCancelAction = btnCancelAction;
    this.btnOopsAction = btnOopsAction;
    this.ll16 = ll16;
    this.mainView = mainView;
    this.rvBenefits = rvBenefits;
    this.rvTariffSelection = rvTariffSelection;
    this.skeleton = skeleton;
    this.textView28 = textView28;
    this.textView4 = textView4;
    this.titlePrice = titlePrice;
    this.tvCaptionPriceYear = tvCaptionPriceYear;
    this.tvConfidentiality = tvConfidentiality;
    this.tvGdz = tvGdz;
    this.tvOffer = tvOffer;
    this.tvPriceCaption = tvPriceCaption;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VkInfoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkInfoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens through
    // addView, so attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.vk_info_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a NestedScrollView that
   * contains every id looked up below.
   */
  @NonNull
  public static VkInfoSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and a break leaves id at the one that failed. For example,
    // if rv_benefits is absent, id stays R.id.rv_benefits, the message names that id, and no later
    // lookup runs.
    missingId: {
      id = R.id.bottom_info_container;
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnCancelAction;
      Button btnCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAction == null) {
        break missingId;
      }

      id = R.id.btnOopsAction;
      Button btnOopsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnOopsAction == null) {
        break missingId;
      }

      id = R.id.ll16;
      LinearLayout ll16 = ViewBindings.findChildViewById(rootView, id);
      if (ll16 == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rv_tariff_selection;
      RecyclerView rvTariffSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffSelection == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // The skeleton is fetched as a plain View because it is handed to another binding's bind
      // rather than stored directly.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates straight out of
      // bind instead of reaching the missingId path. The views after it are then not checked.
      PaymentSekeletonLayoutBinding binding_skeleton = PaymentSekeletonLayoutBinding.bind(skeleton);

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.tv_caption_price_year;
      TextView tvCaptionPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionPriceYear == null) {
        break missingId;
      }

      id = R.id.tvConfidentiality;
      TextView tvConfidentiality = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidentiality == null) {
        break missingId;
      }

      id = R.id.tvGdz;
      TextView tvGdz = ViewBindings.findChildViewById(rootView, id);
      if (tvGdz == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_price_caption;
      TextView tvPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCaption == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeds; the root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new VkInfoSubscriptionBinding((NestedScrollView) rootView, bottomInfoContainer,
          btnCancelAction, btnOopsAction, ll16, mainView, rvBenefits, rvTariffSelection,
          binding_skeleton, textView28, textView4, titlePrice, tvCaptionPriceYear,
          tvConfidentiality, tvGdz, tvOffer, tvPriceCaption, tvTermsOfUse);
    }
    // Converts the failed numeric id into its full resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

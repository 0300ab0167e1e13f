/*
 * Binds the disabling_ads_layout tree, rooted in a NestedScrollView, into typed references for its
 * buy, subscription and cancel buttons, its price captions, its other text views, its containers
 * and a nested skeleton binding. The inflate overloads inflate the layout and route the root to
 * bind. bind looks up sixteen children in a fixed order, builds the nested
 * PaymentSekeletonLayout2Binding from the skeletonView child, and throws naming the first id it
 * cannot find. All fields are final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class DisablingAdsLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with NestedScrollView as its declared type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCancelAction;

  @NonNull
  public final Button btnSubscriptionPurchase;

  @NonNull
  public final LinearLayout ll16;

  @NonNull
  public final LinearLayout llBenefitsContainer;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Holds a binding object for the skeletonView subtree instead of a plain View, so callers reach
   * that subtree's children through it.
   */
  @NonNull
  public final PaymentSekeletonLayout2Binding skeletonView;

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
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPriceCaption;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DisablingAdsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull Button btnBuy,
      @NonNull Button btnCancelAction, @NonNull Button btnSubscriptionPurchase,
      @NonNull LinearLayout ll16, @NonNull LinearLayout llBenefitsContainer,
      @NonNull LinearLayout mainView, @NonNull PaymentSekeletonLayout2Binding skeletonView,
      @NonNull TextView textView28, @NonNull TextView textView4, @NonNull TextView titlePrice,
      @NonNull TextView tvCaptionPriceYear, @NonNull TextView tvConfidentiality,
      @NonNull TextView tvOffer, @NonNull TextView tvPriceCaption, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnBuy = btnBuy;
    this.btnCancelAction = btnCancelAction;
    this.btnSubscriptionPurchase = btnSubscriptionPurchase;
    this.ll16 = ll16;
    this.llBenefitsContainer = llBenefitsContainer;
    this.mainView = mainView;
    this.skeletonView = skeletonView;
    this.textView28 = textView28;
    this.textView4 = textView4;
    this.titlePrice = titlePrice;
    this.tvCaptionPriceYear = tvCaptionPriceYear;
    this.tvConfidentiality = tvConfidentiality;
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
  public static DisablingAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisablingAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts to
    // NestedScrollView. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.disabling_ads_layout, parent, false);
    // When attaching, parent must be non-null, because a null parent here fails with
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisablingAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the break-out path below can report
    // exactly which view was missing. Lookups stop at the first failure, so later ids are never
    // checked. For example, with btnBuy absent, the bottom_info_container check passes and the
    // btnBuy check breaks out, so the message names btnBuy even if tvOffer is missing too.
    missingId: {
      id = R.id.bottom_info_container;
      LinearLayout bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCancelAction;
      Button btnCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAction == null) {
        break missingId;
      }

      id = R.id.btnSubscriptionPurchase;
      Button btnSubscriptionPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionPurchase == null) {
        break missingId;
      }

      id = R.id.ll16;
      LinearLayout ll16 = ViewBindings.findChildViewById(rootView, id);
      if (ll16 == null) {
        break missingId;
      }

      id = R.id.llBenefitsContainer;
      LinearLayout llBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes from the nested bind call.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      // Runs before the remaining eight lookups, so any exception it throws leaves this method
      // before textView28 and the later ids are checked.
      PaymentSekeletonLayout2Binding binding_skeletonView = PaymentSekeletonLayout2Binding.bind(skeletonView);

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

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new DisablingAdsLayoutBinding((NestedScrollView) rootView, bottomInfoContainer, btnBuy,
          btnCancelAction, btnSubscriptionPurchase, ll16, llBenefitsContainer, mainView,
          binding_skeletonView, textView28, textView4, titlePrice, tvCaptionPriceYear,
          tvConfidentiality, tvOffer, tvPriceCaption, tvTermsOfUse);
    }
    // Turns the failing numeric id into its package:type/name resource name, so the exception text
    // identifies the view, for example btnCancelAction when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

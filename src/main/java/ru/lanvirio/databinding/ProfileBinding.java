/*
 * Binds the profile screen's views, including four nested bindings for included layouts. inflate
 * builds controller_main_profile detached and passes it to bind. bind looks up each required id in
 * a fixed order and builds each nested binding as soon as that include's root is found. It throws
 * NullPointerException naming the first absent required id, and only benefitsView is looked up
 * without a check. CardItemBinding.bind throws its own exception if a card lacks logo, subtitle or
 * title.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gdz_ui.benefits_view.GdzBenefitsView;

import ru.lanvirio.R;

/**
 * View binding for controller_main_profile, the profile screen. header, solution, userFavourites and userTariff are
 * included layouts (header_profile, banner_solution, card_item twice); benefitsView may be absent, so it is nullable.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final GdzBenefitsView benefitsView;

  @NonNull
  public final HeaderProfileBinding header;

  @NonNull
  public final Button instagram;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final BannerSolutionBinding solution;

  @NonNull
  public final Button supportButton;

  /**
   * userFavourites and userTariff are each bound from their own include root, so each card's logo,
   * subtitle and title lookups stay inside that card, and the two never share views.
   */
  @NonNull
  public final CardItemBinding userFavourites;

  @NonNull
  public final CardItemBinding userTariff;

  @NonNull
  public final Button vk;

  @NonNull
  public final Button youtube;

  private ProfileBinding(@NonNull CoordinatorLayout rootView, @Nullable GdzBenefitsView
      benefitsView, @NonNull HeaderProfileBinding header, @NonNull Button instagram, @NonNull
      LinearLayout socialContainer, @NonNull BannerSolutionBinding solution, @NonNull Button
      supportButton, @NonNull CardItemBinding userFavourites, @NonNull CardItemBinding userTariff,
      @NonNull Button vk, @NonNull Button youtube) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.header = header;
    this.instagram = instagram;
    this.socialContainer = socialContainer;
    this.solution = solution;
    this.supportButton = supportButton;
    this.userFavourites = userFavourites;
    this.userTariff = userTariff;
    this.vk = vk;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional: a null view is kept rather than reported.
      GdzBenefitsView benefitsView = ViewBindings.findChildViewById(rootView, R.id.benefitsView);

      // id is first assigned here, so a missing benefitsView can never reach the error path below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root is passed on, and HeaderProfileBinding.bind resolves the header's own
      // views inside it.
      HeaderProfileBinding binding_header = HeaderProfileBinding.bind(header);

      id = R.id.instagram;
      Button instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.socialContainer;
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.solution;
      View solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }
      BannerSolutionBinding binding_solution = BannerSolutionBinding.bind(solution);

      id = R.id.supportButton;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.userFavourites;
      View userFavourites = ViewBindings.findChildViewById(rootView, id);
      if (userFavourites == null) {
        break missingId;
      }
      // If this card lacks one of its inner views, CardItemBinding.bind throws with that inner id
      // before userTariff is looked up.
      CardItemBinding binding_userFavourites = CardItemBinding.bind(userFavourites);

      id = R.id.userTariff;
      View userTariff = ViewBindings.findChildViewById(rootView, id);
      if (userTariff == null) {
        break missingId;
      }
      CardItemBinding binding_userTariff = CardItemBinding.bind(userTariff);

      id = R.id.vk;
      Button vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.youtube;
      Button youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Every required lookup succeeded by this point; benefitsView is passed on and may be null.
      return new ProfileBinding((CoordinatorLayout) rootView, benefitsView, binding_header,
          instagram, socialContainer, binding_solution, supportButton, binding_userFavourites,
          binding_userTariff, vk, youtube);
    }
    // The resource name of the failed id, which is never benefitsView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the re_oops_view layout, whose root is a NestedScrollView, to typed fields for its action
 * button, sign-in button, logo, star image and text views. inflate creates the tree and passes it
 * to bind. bind looks up all eight children by id in a fixed order and builds the binding only if
 * each is found; otherwise it throws, naming the first absent id. Each field is final, so the
 * binding always refers to the one tree it was built from.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ReOopsViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOopsAction;

  /**
   * Typed as ImageButton here, so if the view with id iv_logo is a plain ImageView, the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivLogo;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ConstraintLayout oops;

  @NonNull
  public final Button signInVkButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvOopsDescription;

  @NonNull
  public final TextView tvPremiumInfo;

  private ReOopsViewBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOopsAction,
      @NonNull ImageButton ivLogo, @NonNull ImageView ivStar, @NonNull ConstraintLayout oops,
      @NonNull Button signInVkButton, @NonNull TextView textView1,
      @NonNull TextView tvOopsDescription, @NonNull TextView tvPremiumInfo) {
    this.rootView = rootView;
    this.btnOopsAction = btnOopsAction;
    this.ivLogo = ivLogo;
    this.ivStar = ivStar;
    this.oops = oops;
    this.signInVkButton = signInVkButton;
    this.textView1 = textView1;
    this.tvOopsDescription = tvOopsDescription;
    this.tvPremiumInfo = tvPremiumInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReOopsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params during inflation, and attaches through addView only
   * when attachToParent is true; the parent must be non-null in that case.
   */
  @NonNull
  public static ReOopsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re_oops_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReOopsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported when several are missing: if both oops and
    // tv_premium_info are absent, the break happens at oops and only that name appears.
    missingId: {
      id = R.id.btnOopsAction;
      Button btnOopsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnOopsAction == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageButton ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.oops;
      ConstraintLayout oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      id = R.id.sign_in_vk_button;
      Button signInVkButton = ViewBindings.findChildViewById(rootView, id);
      if (signInVkButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvOopsDescription;
      TextView tvOopsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOopsDescription == null) {
        break missingId;
      }

      id = R.id.tv_premium_info;
      TextView tvPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfo == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new ReOopsViewBinding((NestedScrollView) rootView, btnOopsAction, ivLogo, ivStar,
          oops, signInVkButton, textView1, tvOopsDescription, tvPremiumInfo);
    }
    // Converts the int id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

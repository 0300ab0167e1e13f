/*
 * Binds the header_profile layout, a LinearLayout with a more-menu button, an avatar image and a
 * user name text, and exposes the root twice: through getRoot and as headerRoot. The inflate
 * overloads hand the inflated root to bind, which finds three children and throws naming the first
 * one missing.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class HeaderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMoreMenu;

  /**
   * The same instance as the root, set from rootView in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private HeaderProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMoreMenu,
      @NonNull LinearLayout headerRoot, @NonNull ImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnMoreMenu = btnMoreMenu;
    this.headerRoot = headerRoot;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. Attaching needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProfileBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress. headerRoot needs no lookup, so a break after it reports
    // whichever of user_avatar or user_name is absent first.
    missingId: {
      id = R.id.btn_more_menu;
      ImageButton btnMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMenu == null) {
        break missingId;
      }

      // A cast instead of a lookup. It throws ClassCastException if the root is not a
      // LinearLayout, and that happens before user_avatar is searched.
      LinearLayout headerRoot = (LinearLayout) rootView;

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new HeaderProfileBinding((LinearLayout) rootView, btnMoreMenu, headerRoot, userAvatar,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

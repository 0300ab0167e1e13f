/*
 * Holds the views of the notification settings layout: the root, the back button and the list of
 * settings groups. inflate creates the layout unattached and hands it to bind. bind finds each
 * view by id below the root and throws, naming the first one missing.
 */
package com.example.gdz_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdz_ru.R;

/**
 * Views of notification_setting: the back button and the list of settings groups.
 */
public final class NotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView notifyItemListContainer;

  private NotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull RecyclerView notifyItemListContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.notifyItemListContainer = notifyItemListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so attachToParent true with no parent fails.
    View root = inflater.inflate(R.layout.notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss, so a layout lacking both views reports
      // backButton.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notifyItemListContainer;
      RecyclerView notifyItemListContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyItemListContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new NotificationSettingBinding((LinearLayout) rootView, backButton,
          notifyItemListContainer);
    }
    // id still holds the view whose lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the controller_notify_setting layout: a CoordinatorLayout root with an
 * AppBarLayout, a RecyclerView for the notification items and a Toolbar. Both inflate overloads
 * funnel into bind. bind resolves the three children by id in order and throws, naming the first
 * one absent.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lanvirio.R;

public final class ControllerNotifySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Despite its name, this field is a RecyclerView, not a plain container. Items must be supplied
   * through its adapter.
   */
  @NonNull
  public final RecyclerView notifyItemListContainer;

  @NonNull
  public final Toolbar toolBar;

  private ControllerNotifySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView notifyItemListContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.notifyItemListContainer = notifyItemListContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params. The manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.controller_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerNotifySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is app_bar, notifyItemListContainer, toolBar. If app_bar and toolBar are both
      // absent, only app_bar is reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id = R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      RecyclerView notifyItemListContainer = ViewBindings.findChildViewById(rootView, id = R.id.notifyItemListContainer);
      if (notifyItemListContainer == null) {
        break missingId;
      }

      // toolBar is looked up from the root like the others and is not searched for inside appBar
      // specifically.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id = R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all three children are found, so a wrong root
      // type throws ClassCastException here.
      return new ControllerNotifySettingBinding((CoordinatorLayout) rootView, appBar,
          notifyItemListContainer, toolBar);
    }
    // id holds the id of the lookup that returned null. getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated dialog_item view tree in an object that holds typed references to its title,
 * back container, item list, loading spinner and a status-bar spacer. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child once and fails fast if any is absent. All fields
 * are final, so a binding stays tied to the views found when bind ran.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class DialogItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ProgressBar spinnerLoadingBar;

  @NonNull
  public final Space statusBarHeight;

  @NonNull
  public final TextView tvTitle;

  private DialogItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rvItems, @NonNull ProgressBar spinnerLoadingBar,
      @NonNull Space statusBarHeight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.rvItems = rvItems;
    this.spinnerLoadingBar = spinnerLoadingBar;
    this.statusBarHeight = statusBarHeight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so root is the
    // layout's own root and not the parent, which is what bind needs. The parent is still passed
    // so the inflater can build matching layout params. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view found
    // missing, in the order checked below. For example, if both rv_items and tv_title are absent,
    // the message names rv_items.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.spinner_loading_bar;
      ProgressBar spinnerLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoadingBar == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      Space statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, and it runs
      // only after all five children are found.
      return new DialogItemBinding((FrameLayout) rootView, llBack, rvItems, spinnerLoadingBar,
          statusBarHeight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

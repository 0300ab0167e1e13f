/*
 * Gives typed access to a list cell's icon, title, subtitle and details views, plus its root
 * container. Inflating passes the root to bind, which looks up the four child views in a fixed
 * order and builds the instance. If any lookup fails, bind throws an exception naming the first id
 * it could not find.
 */
package com.lorvolor.gdz_uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvolor.gdz_uikit.R;

public final class ListItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsCell;

  @NonNull
  public final ImageView iconCell;

  /**
   * This is the same object that getRoot returns, because bind assigns the root view here instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView subtitleCell;

  @NonNull
  public final TextView titleCell;

  private ListItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsCell,
      @NonNull ImageView iconCell, @NonNull LinearLayout llContainer,
      @NonNull TextView subtitleCell, @NonNull TextView titleCell) {
    this.rootView = rootView;
    this.detailsCell = detailsCell;
    this.iconCell = iconCell;
    this.llContainer = llContainer;
    this.subtitleCell = subtitleCell;
    this.titleCell = titleCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detailsCell;
      TextView detailsCell = ViewBindings.findChildViewById(rootView, id);
      if (detailsCell == null) {
        break missingId;
      }

      id = R.id.iconCell;
      ImageView iconCell = ViewBindings.findChildViewById(rootView, id);
      if (iconCell == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as llContainer. This step cannot
      // fail and does not change id.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.subtitleCell;
      TextView subtitleCell = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCell == null) {
        break missingId;
      }

      id = R.id.titleCell;
      TextView titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }

      // The root and llContainer receive the same view, cast to LinearLayout.
      return new ListItemCellBinding((LinearLayout) rootView, detailsCell, iconCell, llContainer,
          subtitleCell, titleCell);
    }
    // Reports the id of the first failed lookup. For example, if detailsCell and iconCell were
    // found but subtitleCell was not, this names subtitleCell, and titleCell is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

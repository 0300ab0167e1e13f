/*
 * Holds the views of the action sheet layout: its LinearLayout root and the RecyclerView of rows.
 * inflate creates the layout and passes it to bind. bind looks up the list by id and throws with
 * the missing view's resource name rather than return a binding with a view absent.
 */
package com.example.gdz_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdz_ru.R;

/**
 * Views of action_sheet_container. The root itself is actionSheetContainer.
 */
public final class ActionSheetContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionSheetContainer;

  @NonNull
  public final RecyclerView listItemsContainer;

  private ActionSheetContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionSheetContainer, @NonNull RecyclerView listItemsContainer) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.listItemsContainer = listItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.action_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the id search only looks below the root; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout actionSheetContainer = (LinearLayout) rootView;

      id = R.id.listItemsContainer;
      RecyclerView listItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemsContainer == null) {
        break missingId;
      }

      return new ActionSheetContainerBinding((LinearLayout) rootView, actionSheetContainer,
          listItemsContainer);
    }
    // Reached only through the break, while id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a search field layout: the edit text, a hint label, a right-hand
 * container, an icon and a button. Inflating passes the root to bind, which looks up five children
 * in a fixed order and builds the instance only if all are present. Otherwise it throws an
 * exception naming the first missing id. The root must be a FrameLayout.
 */
package com.lorvolor.gdz_uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvolor.gdz_uikit.R;

public final class SearchEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button clearFocusButton;

  @NonNull
  public final ImageView recognitionIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView tvHint;

  private SearchEditTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button clearFocusButton, @NonNull ImageView recognitionIcon,
      @NonNull LinearLayout rightContainer, @NonNull EditText searchEditText,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clearFocusButton = clearFocusButton;
    this.recognitionIcon = recognitionIcon;
    this.rightContainer = rightContainer;
    this.searchEditText = searchEditText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Adding to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEditTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order clearFocusButton, recognitionIcon, rightContainer, searchEditText,
    // tvHint. They stop at the first null, leaving that child's id in id.
    missingId: {
      id = R.id.clearFocusButton;
      Button clearFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFocusButton == null) {
        break missingId;
      }

      id = R.id.recognitionIcon;
      ImageView recognitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (recognitionIcon == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Because the variable is declared as EditText, the view with this id must be an EditText or
      // a subclass. Otherwise the assignment throws ClassCastException.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children were found.
      return new SearchEditTextLayoutBinding((FrameLayout) rootView, clearFocusButton,
          recognitionIcon, rightContainer, searchEditText, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

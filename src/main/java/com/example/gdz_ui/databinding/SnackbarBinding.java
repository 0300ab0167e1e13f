/*
 * Holds the root and the popular questions list of the snackbar layout. inflate builds the layout
 * unattached and passes it to bind, which finds the list by id below the root or throws with the
 * missing id's resource name.
 */
package com.example.gdz_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdz_ru.R;

/**
 * Views of snackbar: the popular questions list. A layout with the same views (such as
 * controller_popular_questions) binds too.
 */
public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPopularQuestion;

  private SnackbarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPopularQuestion) {
    this.rootView = rootView;
    this.rvPopularQuestion = rvPopularQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to the parent after inflating, so a parent must
    // then be given.
    View root = inflater.inflate(R.layout.snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvPopularQuestion;
      RecyclerView rvPopularQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularQuestion == null) {
        break missingId;
      }

      // Binding another layout works only if its root is a FrameLayout; otherwise this cast
      // throws.
      return new SnackbarBinding((FrameLayout) rootView, rvPopularQuestion);
    }
    // Reached only when the list was not found, with id naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

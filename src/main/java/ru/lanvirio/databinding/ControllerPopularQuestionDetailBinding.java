/*
 * Binds the question-detail screen's toolbar, its title and description text, and its two buttons
 * into final fields. inflate creates controller_popular_question_detail detached, optionally adds
 * it to parent, and delegates to bind. bind checks five ids in a fixed order and stops at the
 * first absent one, throwing NullPointerException with that id's name. A returned binding
 * therefore always has every field non-null, and its root is cast to CoordinatorLayout.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

/**
 * View binding for controller_popular_question_detail: a support question with its answer.
 */
public final class ControllerPopularQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button checkedSubscribe;

  @NonNull
  public final TextView itemDetailDescription;

  @NonNull
  public final TextView itemDetailTitle;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ControllerPopularQuestionDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull
      Button checkedSubscribe, @NonNull TextView itemDetailDescription, @NonNull TextView
      itemDetailTitle, @NonNull Button sendEmail, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.checkedSubscribe = checkedSubscribe;
    this.itemDetailDescription = itemDetailDescription;
    this.itemDetailTitle = itemDetailTitle;
    this.sendEmail = sendEmail;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerPopularQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerPopularQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is what bind must
    // receive in both cases.
    View root = inflater.inflate(R.layout.controller_popular_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerPopularQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkedSubscribe, itemDetailDescription, itemDetailTitle,
    // sendEmail, tbToolbar. If two views are missing, only the earlier one in this order is
    // reported.
    missingId: {
      id = R.id.checked_subscribe;
      Button checkedSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (checkedSubscribe == null) {
        break missingId;
      }

      id = R.id.item_detail_description;
      TextView itemDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailDescription == null) {
        break missingId;
      }

      id = R.id.item_detail_title;
      TextView itemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailTitle == null) {
        break missingId;
      }

      id = R.id.send_email;
      Button sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast fails if the root is not a
      // CoordinatorLayout.
      return new ControllerPopularQuestionDetailBinding((CoordinatorLayout) rootView,
          checkedSubscribe, itemDetailDescription, itemDetailTitle, sendEmail, tbToolbar);
    }
    // The shared error path: id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

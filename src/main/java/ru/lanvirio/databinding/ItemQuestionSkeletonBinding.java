/*
 * Binds the item_question_skeleton layout to typed fields, so callers reach its seven placeholder
 * views without looking them up by id. Both inflate overloads build the view tree and end in bind,
 * which resolves every view once and keeps the references. bind can also wrap a tree inflated
 * elsewhere. A binding is returned only when every view is present; otherwise bind throws, so no
 * public field is ever null on a live instance.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ItemQuestionSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabLayoutSkeleton;

  @NonNull
  public final View tvCommentsSkeleton;

  @NonNull
  public final View tvQuestionFromSkeleton;

  @NonNull
  public final View tvQuestionSkeleton1;

  @NonNull
  public final View tvQuestionSkeleton2;

  @NonNull
  public final View tvSubjectSkeleton;

  @NonNull
  public final View vpImagesSkeleton;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private ItemQuestionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabLayoutSkeleton, @NonNull View tvCommentsSkeleton,
      @NonNull View tvQuestionFromSkeleton, @NonNull View tvQuestionSkeleton1,
      @NonNull View tvQuestionSkeleton2, @NonNull View tvSubjectSkeleton,
      @NonNull View vpImagesSkeleton) {
    this.rootView = rootView;
    this.tabLayoutSkeleton = tabLayoutSkeleton;
    this.tvCommentsSkeleton = tvCommentsSkeleton;
    this.tvQuestionFromSkeleton = tvQuestionFromSkeleton;
    this.tvQuestionSkeleton1 = tvQuestionSkeleton1;
    this.tvQuestionSkeleton2 = tvQuestionSkeleton2;
    this.tvSubjectSkeleton = tvSubjectSkeleton;
    this.vpImagesSkeleton = vpImagesSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false, so the parent's layout params are applied to root without
    // attaching it; attaching happens below only on request. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_question_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field declaration order; only the first missing one is reported, and
      // later ones are not looked up.
      id = R.id.tab_layout_skeleton;
      View tabLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_comments_skeleton;
      View tvCommentsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_question_from_skeleton;
      View tvQuestionFromSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionFromSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_question_skeleton_1;
      View tvQuestionSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSkeleton1 == null) {
        break missingId;
      }

      id = R.id.tv_question_skeleton_2;
      View tvQuestionSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSkeleton2 == null) {
        break missingId;
      }

      id = R.id.tv_subject_skeleton;
      View tvSubjectSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectSkeleton == null) {
        break missingId;
      }

      id = R.id.vp_images_skeleton;
      View vpImagesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vpImagesSkeleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all seven views were found.
      return new ItemQuestionSkeletonBinding((ConstraintLayout) rootView, tabLayoutSkeleton,
          tvCommentsSkeleton, tvQuestionFromSkeleton, tvQuestionSkeleton1, tvQuestionSkeleton2,
          tvSubjectSkeleton, vpImagesSkeleton);
    }
    // Example: if tab_layout_skeleton is found but tv_comments_skeleton is not, id still holds
    // R.id.tv_comments_skeleton here, and the message ends with its full resource name,
    // id/tv_comments_skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

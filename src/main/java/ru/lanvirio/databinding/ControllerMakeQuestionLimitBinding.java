/*
 * Gives typed access to the controller_make_question_limit layout: a NestedScrollView root with an
 * action button, a container, two images, a hint text and an embedded header layout. The inflate
 * overloads create the tree and pass it to bind. bind finds six children in a fixed order, turning
 * the header into its own binding, and throws on the first absent id.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ControllerMakeQuestionLimitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnAlnevanAction;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This holds a nested binding built from the view with id header, using the same binding type as
   * the make-question layout.
   */
  @NonNull
  public final HeaderQuestionsBinding header;

  @NonNull
  public final AppCompatImageView imPupils;

  @NonNull
  public final AppCompatImageView imAlnevan;

  @NonNull
  public final AppCompatTextView tvAlnevanHint;

  /**
   * The constructor is private, so every instance comes from bind, and all fields are set from
   * views that were actually found.
   */
  private ControllerMakeQuestionLimitBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAlnevanAction, @NonNull ConstraintLayout container,
      @NonNull HeaderQuestionsBinding header, @NonNull AppCompatImageView imPupils,
      @NonNull AppCompatImageView imAlnevan, @NonNull AppCompatTextView tvAlnevanHint) {
    this.rootView = rootView;
    this.btnAlnevanAction = btnAlnevanAction;
    this.container = container;
    this.header = header;
    this.imPupils = imPupils;
    this.imAlnevan = imAlnevan;
    this.tvAlnevanHint = tvAlnevanHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerMakeQuestionLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerMakeQuestionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added
    // afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.controller_make_question_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerMakeQuestionLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order btn_alnevan_action, container, header, im_pupils, im_alnevan,
      // tv_alnevan_hint. The first null one ends the search and is the only one reported.
      AppCompatButton btnAlnevanAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_alnevan_action);
      if (btnAlnevanAction == null) {
        break missingId;
      }

      // R.id.container and R.id.header are the same constants the make-question binding uses. Each
      // lookup searches only this rootView's tree, so sharing the ids does not mix the two
      // layouts.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id = R.id.container);
      if (container == null) {
        break missingId;
      }

      View header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      if (header == null) {
        break missingId;
      }
      // Building the nested binding here means that if it throws, the image and hint lookups never
      // run.
      HeaderQuestionsBinding binding_header = HeaderQuestionsBinding.bind(header);

      AppCompatImageView imPupils = ViewBindings.findChildViewById(rootView, id = R.id.im_pupils);
      if (imPupils == null) {
        break missingId;
      }

      AppCompatImageView imAlnevan = ViewBindings.findChildViewById(rootView, id = R.id.im_alnevan);
      if (imAlnevan == null) {
        break missingId;
      }

      AppCompatTextView tvAlnevanHint = ViewBindings.findChildViewById(rootView, id = R.id.tv_alnevan_hint);
      if (tvAlnevanHint == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children are found. A wrongly typed
      // root throws ClassCastException at this point.
      return new ControllerMakeQuestionLimitBinding((NestedScrollView) rootView, btnAlnevanAction,
          container, binding_header, imPupils, imAlnevan, tvAlnevanHint);
    }
    // id holds the id whose lookup returned null, turned into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

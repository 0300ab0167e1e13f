/*
 * Binds the header_questions layout, a ConstraintLayout with a btn_make_question button, an image
 * button, a hint and a title, all typed as AppCompat widgets. Both inflate overloads feed the
 * inflated root to bind, which looks the four children up in a fixed order and throws naming the
 * first absent id.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class HeaderQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields use AppCompat types, and findChildViewById's generic result is assigned without an
   * explicit cast, so a view of another class under these ids fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnMakeQuestion;

  @NonNull
  public final AppCompatImageButton imAction;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HeaderQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMakeQuestion, @NonNull AppCompatImageButton imAction,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMakeQuestion = btnMakeQuestion;
    this.imAction = imAction;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break reports the first absent child. With tv_hint
    // and tv_title both absent, the message names tv_hint.
    missingId: {
      id = R.id.btn_make_question;
      AppCompatButton btnMakeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeQuestion == null) {
        break missingId;
      }

      id = R.id.im_action;
      AppCompatImageButton imAction = ViewBindings.findChildViewById(rootView, id);
      if (imAction == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new HeaderQuestionsBinding((ConstraintLayout) rootView, btnMakeQuestion, imAction,
          tvHint, tvTitle);
    }
    // Reached only by break, when id holds the missing view's id; getResourceName turns that id
    // into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the controller_make_question layout: a NestedScrollView root holding a
 * send button, a question text field, grade and subject containers with their selected-value
 * labels, a hint, a progress bar, a RecyclerView and an embedded header layout. The inflate
 * overloads produce the tree and call bind. bind looks up the eleven children one by one in a
 * fixed order, wraps the header view in its own binding, and throws on the first absent id. Every
 * field is final and non-null once an instance exists.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvirio.R;

public final class ControllerMakeQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSendQuestion;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final FrameLayout gradeContainer;

  /**
   * This is a nested binding built from the view with id header, so header's own views are reached
   * through this object.
   */
  @NonNull
  public final HeaderQuestionsBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout subjectContainer;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * tvSelectedGrade and tvSelectedSubject are plain TextViews looked up by their own ids. Nothing
   * in this class links them to gradeContainer or subjectContainer.
   */
  @NonNull
  public final TextView tvSelectedGrade;

  @NonNull
  public final TextView tvSelectedSubject;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ControllerMakeQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSendQuestion, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etQuestion, @NonNull FrameLayout gradeContainer,
      @NonNull HeaderQuestionsBinding header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout subjectContainer,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvSelectedGrade,
      @NonNull TextView tvSelectedSubject) {
    this.rootView = rootView;
    this.btnSendQuestion = btnSendQuestion;
    this.container = container;
    this.etQuestion = etQuestion;
    this.gradeContainer = gradeContainer;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subjectContainer = subjectContainer;
    this.tvHint = tvHint;
    this.tvSelectedGrade = tvSelectedGrade;
    this.tvSelectedSubject = tvSelectedSubject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerMakeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerMakeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added
    // manually, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.controller_make_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerMakeQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order: btn_send_question, container, et_question, grade_container, header, progress_bar,
      // recycler_view, subject_container, tv_hint, tv_selected_grade, tv_selected_subject. If both
      // et_question and tv_hint are absent, only et_question is reported.
      AppCompatButton btnSendQuestion = ViewBindings.findChildViewById(rootView, id = R.id.btn_send_question);
      if (btnSendQuestion == null) {
        break missingId;
      }

      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id = R.id.container);
      if (container == null) {
        break missingId;
      }

      AppCompatEditText etQuestion = ViewBindings.findChildViewById(rootView, id = R.id.et_question);
      if (etQuestion == null) {
        break missingId;
      }

      FrameLayout gradeContainer = ViewBindings.findChildViewById(rootView, id = R.id.grade_container);
      if (gradeContainer == null) {
        break missingId;
      }

      // header is fetched as a plain View because its typed binding is built from it next.
      View header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six lookups. If it throws, those lookups never
      // happen and the missing-view message below is not produced.
      HeaderQuestionsBinding binding_header = HeaderQuestionsBinding.bind(header);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Each successful step leaves id pointing at the id just found. Only a null result breaks
      // out while id still holds the failing one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout subjectContainer = ViewBindings.findChildViewById(rootView, id = R.id.subject_container);
      if (subjectContainer == null) {
        break missingId;
      }

      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id = R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      TextView tvSelectedGrade = ViewBindings.findChildViewById(rootView, id = R.id.tv_selected_grade);
      if (tvSelectedGrade == null) {
        break missingId;
      }

      TextView tvSelectedSubject = ViewBindings.findChildViewById(rootView, id = R.id.tv_selected_subject);
      if (tvSelectedSubject == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all children are found. A root of
      // another type throws ClassCastException after a full successful search.
      return new ControllerMakeQuestionBinding((NestedScrollView) rootView, btnSendQuestion,
          container, etQuestion, gradeContainer, binding_header, progressBar, recyclerView,
          subjectContainer, tvHint, tvSelectedGrade, tvSelectedSubject);
    }
    // id holds the last id tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

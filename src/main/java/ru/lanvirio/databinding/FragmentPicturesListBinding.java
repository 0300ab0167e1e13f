/*
 * Binds the fragment_pictures_list screen, rooted in a CoordinatorLayout, into typed references to
 * its app bar, toolbar, topic list, progress container and card, a disableAds button and a nested
 * binding for the oopsView subtree. Inflation routes the root to bind, which finds seven children
 * by id, wraps the oopsView child with OopsViewV3Binding.bind, and reuses the root itself as
 * taskDetailContainer. A failed lookup stops binding and throws with the name of that id.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lanvirio.R;

public final class FragmentPicturesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView bgProgressBar;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final Button disableAds;

  /**
   * A binding object for the oopsView child rather than the View itself.
   */
  @NonNull
  public final OopsViewV3Binding oopsView;

  @NonNull
  public final RecyclerView rvTopicList;

  /**
   * The same object that getRoot returns. bind assigns it from the root instead of looking it up,
   * so it is never reported missing.
   */
  @NonNull
  public final CoordinatorLayout taskDetailContainer;

  @NonNull
  public final Toolbar tbToolbar;

  private FragmentPicturesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView bgProgressBar,
      @NonNull ConstraintLayout containerProgress, @NonNull Button disableAds,
      @NonNull OopsViewV3Binding oopsView, @NonNull RecyclerView rvTopicList,
      @NonNull CoordinatorLayout taskDetailContainer, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgProgressBar = bgProgressBar;
    this.containerProgress = containerProgress;
    this.disableAds = disableAds;
    this.oopsView = oopsView;
    this.rvTopicList = rvTopicList;
    this.taskDetailContainer = taskDetailContainer;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // CoordinatorLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pictures_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturesListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a break it names the first absent child in this
    // order. For example, with rvTopicList and tb_toolbar both absent, rvTopicList is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bgProgressBar;
      CardView bgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bgProgressBar == null) {
        break missingId;
      }

      id = R.id.container_progress;
      ConstraintLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.disableAds;
      Button disableAds = ViewBindings.findChildViewById(rootView, id);
      if (disableAds == null) {
        break missingId;
      }

      id = R.id.oopsView;
      View oopsView = ViewBindings.findChildViewById(rootView, id);
      if (oopsView == null) {
        break missingId;
      }
      // Called before rvTopicList and tb_toolbar are looked up, so an exception from it propagates
      // first and those later ids are not checked.
      OopsViewV3Binding binding_oopsView = OopsViewV3Binding.bind(oopsView);

      id = R.id.rvTopicList;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      // No lookup here because the root is this container, so no failure can arise at this step.
      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and that
      // happens before tb_toolbar is searched.
      CoordinatorLayout taskDetailContainer = (CoordinatorLayout) rootView;

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is passed both as the root and as
      // taskDetailContainer.
      return new FragmentPicturesListBinding((CoordinatorLayout) rootView, appBar, bgProgressBar,
          containerProgress, disableAds, binding_oopsView, rvTopicList, taskDetailContainer,
          tbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the list-item layout re_item_book_list to typed fields, so callers reach its cover, title,
 * author, download-progress, bookmark and task views without repeated lookups. inflate builds the
 * view tree and hands it to bind. bind finds each required child by id, stops at the first one
 * missing, and otherwise builds the binding through the private constructor. The root must be a
 * SwipeRevealLayout, and that same object is exposed both by getRoot and by the public
 * swipeRevealLayout field. Every field is final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package ru.lanvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.lanvirio.R;

/**
 * Holds view references only: it registers no listeners and keeps no state beyond the views that
 * bind found.
 */
public final class ReItemBookListBinding implements ViewBinding {
  /**
   * Outermost view of the item, returned by getRoot; bind casts the view passed to it to this
   * type, so any other root class fails with ClassCastException.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton deleteAllBookmarks;

  @NonNull
  public final TextView downloadTextProgress;

  @NonNull
  public final ImageView fixedItem;

  @NonNull
  public final ImageView imageViewIsDownloaded;

  @NonNull
  public final ImageView imageViewIsSavedBookmark;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView labelPremiumBook;

  @NonNull
  public final CardView mainView;

  @NonNull
  public final ImageButton moreMenuButton;

  @NonNull
  public final LinearProgressIndicator pbDownload;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textSizeUploaded;

  @NonNull
  public final TextView tvBookAuthors;

  @NonNull
  public final TextView tvBookCategory;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookYear;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvTitleTasks;

  @NonNull
  public final TextView tvUnzip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ReItemBookListBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton deleteAllBookmarks,
      @NonNull TextView downloadTextProgress, @NonNull ImageView fixedItem,
      @NonNull ImageView imageViewIsDownloaded, @NonNull ImageView imageViewIsSavedBookmark,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView ivBookCover,
      @NonNull ImageView labelPremiumBook, @NonNull CardView mainView,
      @NonNull ImageButton moreMenuButton, @NonNull LinearProgressIndicator pbDownload,
      @NonNull RecyclerView rvTasks, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull LinearLayout textContainer, @NonNull TextView textSizeUploaded,
      @NonNull TextView tvBookAuthors, @NonNull TextView tvBookCategory,
      @NonNull TextView tvBookTitle, @NonNull TextView tvBookYear, @NonNull TextView tvDownload,
      @NonNull TextView tvFor, @NonNull TextView tvTitleTasks, @NonNull TextView tvUnzip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.deleteAllBookmarks = deleteAllBookmarks;
    this.downloadTextProgress = downloadTextProgress;
    this.fixedItem = fixedItem;
    this.imageViewIsDownloaded = imageViewIsDownloaded;
    this.imageViewIsSavedBookmark = imageViewIsSavedBookmark;
    this.infoContainer = infoContainer;
    this.ivBookCover = ivBookCover;
    this.labelPremiumBook = labelPremiumBook;
    this.mainView = mainView;
    this.moreMenuButton = moreMenuButton;
    this.pbDownload = pbDownload;
    this.rvTasks = rvTasks;
    this.swipeRevealLayout = swipeRevealLayout;
    this.textContainer = textContainer;
    this.textSizeUploaded = textSizeUploaded;
    this.tvBookAuthors = tvBookAuthors;
    this.tvBookCategory = tvBookCategory;
    this.tvBookTitle = tvBookTitle;
    this.tvBookYear = tvBookYear;
    this.tvDownload = tvDownload;
    this.tvFor = tvFor;
    this.tvTitleTasks = tvTitleTasks;
    this.tvUnzip = tvUnzip;
  }

  /**
   * Callers attach or display this view; all the public fields point to views inside it.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere.
   */
  @NonNull
  public static ReItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater take layout params from the parent
    // without attaching, so attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.re_item_book_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout lacking any required id fails here rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only trees produced by inflate;
   * rootView must itself be a SwipeRevealLayout.
   */
  @NonNull
  public static ReItemBookListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first missing one is reported: if only tv_book_title is
    // absent, the seventeen lookups before it pass and id is R.id.tv_book_title at the break.
    missingId: {
      id = R.id.constraint_layout;
      // The generic result is cast to the declared type, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteAllBookmarks;
      ImageButton deleteAllBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBookmarks == null) {
        break missingId;
      }

      id = R.id.downloadTextProgress;
      TextView downloadTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextProgress == null) {
        break missingId;
      }

      id = R.id.fixed_item;
      ImageView fixedItem = ViewBindings.findChildViewById(rootView, id);
      if (fixedItem == null) {
        break missingId;
      }

      id = R.id.imageViewIsDownloaded;
      ImageView imageViewIsDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIsDownloaded == null) {
        break missingId;
      }

      id = R.id.imageViewIsSavedBookmark;
      ImageView imageViewIsSavedBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIsSavedBookmark == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.label_premium_book;
      ImageView labelPremiumBook = ViewBindings.findChildViewById(rootView, id);
      if (labelPremiumBook == null) {
        break missingId;
      }

      id = R.id.mainView;
      CardView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.moreMenuButton;
      ImageButton moreMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuButton == null) {
        break missingId;
      }

      id = R.id.pb_download;
      LinearProgressIndicator pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so there is no null check and id is left
      // unchanged; this cast throws if the root is not a SwipeRevealLayout.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textSizeUploaded;
      TextView textSizeUploaded = ViewBindings.findChildViewById(rootView, id);
      if (textSizeUploaded == null) {
        break missingId;
      }

      id = R.id.tv_book_authors;
      TextView tvBookAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthors == null) {
        break missingId;
      }

      id = R.id.tv_book_category;
      TextView tvBookCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCategory == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_year;
      TextView tvBookYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBookYear == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFor;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tvTitleTasks;
      TextView tvTitleTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTasks == null) {
        break missingId;
      }

      id = R.id.tv_unzip;
      TextView tvUnzip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnzip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new ReItemBookListBinding((SwipeRevealLayout) rootView, constraintLayout,
          deleteAllBookmarks, downloadTextProgress, fixedItem, imageViewIsDownloaded,
          imageViewIsSavedBookmark, infoContainer, ivBookCover, labelPremiumBook, mainView,
          moreMenuButton, pbDownload, rvTasks, swipeRevealLayout, textContainer, textSizeUploaded,
          tvBookAuthors, tvBookCategory, tvBookTitle, tvBookYear, tvDownload, tvFor, tvTitleTasks,
          tvUnzip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/tv_book_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly filled: any missing view ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Supplies a BookmarksPresenter to Dagger by taking four manager dependencies from their providers
 * and passing them to GdzModule.provideBookmarksPresenter. The constructor or the static create
 * method stores the module and the providers. Each get call then pulls values from every provider
 * and calls the module method again, so this class keeps no presenter instance of its own. A null
 * result is rejected rather than returned.
 */
package ru.lanvirio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.BookmarkManager;
import ru.lanvirio.data.dao.BookmarkTaskManager;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.ui.presenters.BookmarksPresenter;

public final class GdzModule_ProvideBookmarksPresenterFactory implements Factory<BookmarksPresenter> {
  /**
   * Module whose provideBookmarksPresenter method builds the presenter; it must not be null,
   * because get dereferences it on every call.
   */
  private final GdzModule module;

  private final Provider<BookManager> bookManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BookmarkTaskManager> bookmarkTaskManagerProvider;

  public GdzModule_ProvideBookmarksPresenterFactory(
      GdzModule module,
      Provider<BookManager> bookManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider) {
    this.module = module;
    this.bookManagerProvider = bookManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bookmarkTaskManagerProvider = bookmarkTaskManagerProvider;
  }

  @Override
  public BookmarksPresenter get() {
    // Providers are queried in argument order: book, bookmark, download, then bookmark task. If
    // the module method returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideBookmarksPresenter(
            bookManagerProvider.get(),
            bookmarkManagerProvider.get(),
            downloadManagerProvider.get(),
            bookmarkTaskManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance typed only
   * as Factory.
   */
  public static Factory<BookmarksPresenter> create(
      GdzModule module,
      Provider<BookManager> bookManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider) {
    return new GdzModule_ProvideBookmarksPresenterFactory(
        module,
        bookManagerProvider,
        bookmarkManagerProvider,
        downloadManagerProvider,
        bookmarkTaskManagerProvider);
  }
}

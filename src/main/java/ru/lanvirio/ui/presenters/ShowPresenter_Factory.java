package ru.lanvirio.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanvirio.data.api.ContentApi;
import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.BookmarkManager;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.ui.common.SubscriptionStorage;

/**
 * Builds a ShowPresenter through constructor injection.
 */
public final class ShowPresenter_Factory implements Factory<ShowPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BookManager> bookManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SubscriptionStorage> subscriptionStorageProvider;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<EventBus> eventBusProvider;

  public ShowPresenter_Factory(Provider<Context> contextProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<EventBus> eventBusProvider) {  
    this.contextProvider = contextProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.contentApiProvider = contentApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Every call builds a new ShowPresenter and asks all seven providers again; any reuse has to
   * come from scoping outside this factory.
   */
  @Override
  public ShowPresenter get() {  
    // The constructor arguments follow the declared order of ShowPresenter's parameters, so
    // adding, removing or reordering a parameter there means changing this call, the fields and
    // both parameter lists to match.
    return new ShowPresenter(contextProvider.get(), bookManagerProvider.get(), bookmarkManagerProvider.get(), downloadManagerProvider.get(), subscriptionStorageProvider.get(), contentApiProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that takes the same seven arguments in the same order as the
   * constructor.
   */
  public static Factory<ShowPresenter> create(Provider<Context> contextProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<EventBus> eventBusProvider) {  
    return new ShowPresenter_Factory(contextProvider, bookManagerProvider, bookmarkManagerProvider, downloadManagerProvider, subscriptionStorageProvider, contentApiProvider, eventBusProvider);
  }
}

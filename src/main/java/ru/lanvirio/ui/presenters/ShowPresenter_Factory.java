package ru.lanvirio.ui.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.io.File;

import javax.inject.Provider;

import ru.lanvirio.data.api.GdzApi;
import ru.lanvirio.data.api.GdzOfflineApi;
import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.BookmarkManager;
import ru.lanvirio.data.dao.BookmarkTaskManager;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.ui.common.CheckConnection;
import ru.lanvirio.ui.common.DownloadStorage;
import ru.lanvirio.ui.common.ProfileManager;
import ru.lanvirio.ui.common.SecureManager;
import ru.lanvirio.ui.common.SubscriptionStorage;

/**
 * Builds a ShowPresenter through constructor injection and then applies field injection on top
 * through the members injector.
 */
public final class ShowPresenter_Factory implements Factory<ShowPresenter> {
  private final MembersInjector<ShowPresenter> showPresenterMembersInjector;

  private final Provider<GdzOfflineApi> offlineApiProvider;

  private final Provider<GdzApi> apiProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<BookManager> bookManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SubscriptionStorage> subscriptionStorageProvider;

  private final Provider<BookmarkTaskManager> bookmarkTaskManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadStorage> downloadStorageProvider;

  private final Provider<CheckConnection> checkConnectionProvider;

  private final Provider<File> downloadFolderProvider;

  /**
   * Holds a plain String binding, so it has to be told apart from any other String in the graph by
   * a qualifier on its binding.
   */
  private final Provider<String> bASE_URLProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SecureManager> secureManagerProvider;

  /**
   * The platform android.app.DownloadManager, kept apart from the app's own
   * ru.lanvirio.data.dao.DownloadManager that shares the simple name.
   */
  private final Provider<android.app.DownloadManager> appDownloadManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ShowPresenter_Factory(MembersInjector<ShowPresenter> showPresenterMembersInjector,
      Provider<GdzOfflineApi> offlineApiProvider,
      Provider<GdzApi> apiProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider,
      Provider<Context> contextProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<CheckConnection> checkConnectionProvider,
      Provider<File> downloadFolderProvider,
      Provider<String> bASE_URLProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecureManager> secureManagerProvider,
      Provider<android.app.DownloadManager> appDownloadManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {  
    this.showPresenterMembersInjector = showPresenterMembersInjector;
    this.offlineApiProvider = offlineApiProvider;
    this.apiProvider = apiProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.bookmarkTaskManagerProvider = bookmarkTaskManagerProvider;
    this.contextProvider = contextProvider;
    this.downloadStorageProvider = downloadStorageProvider;
    this.checkConnectionProvider = checkConnectionProvider;
    this.downloadFolderProvider = downloadFolderProvider;
    this.bASE_URLProvider = bASE_URLProvider;
    this.eventBusProvider = eventBusProvider;
    this.secureManagerProvider = secureManagerProvider;
    this.appDownloadManagerProvider = appDownloadManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Every call builds a new ShowPresenter and asks all sixteen providers again; any reuse has to
   * come from scoping outside this factory.
   */
  @Override
  public ShowPresenter get() {  
    // The constructor arguments follow the declared order of ShowPresenter's parameters, so
    // adding, removing or reordering a parameter there means changing this call, the fields and
    // both parameter lists to match. Field injection runs only after the constructor returns, so
    // the constructor cannot depend on injected fields.
    return MembersInjectors.injectMembers(showPresenterMembersInjector, new ShowPresenter(offlineApiProvider.get(), apiProvider.get(), bookmarkManagerProvider.get(), bookManagerProvider.get(), downloadManagerProvider.get(), subscriptionStorageProvider.get(), bookmarkTaskManagerProvider.get(), contextProvider.get(), downloadStorageProvider.get(), checkConnectionProvider.get(), downloadFolderProvider.get(), bASE_URLProvider.get(), eventBusProvider.get(), secureManagerProvider.get(), appDownloadManagerProvider.get(), profileManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same seventeen arguments in the same order as the
   * constructor.
   */
  public static Factory<ShowPresenter> create(MembersInjector<ShowPresenter> showPresenterMembersInjector,
      Provider<GdzOfflineApi> offlineApiProvider,
      Provider<GdzApi> apiProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider,
      Provider<Context> contextProvider,
      Provider<DownloadStorage> downloadStorageProvider,
      Provider<CheckConnection> checkConnectionProvider,
      Provider<File> downloadFolderProvider,
      Provider<String> bASE_URLProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SecureManager> secureManagerProvider,
      Provider<android.app.DownloadManager> appDownloadManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {  
    return new ShowPresenter_Factory(showPresenterMembersInjector, offlineApiProvider, apiProvider, bookmarkManagerProvider, bookManagerProvider, downloadManagerProvider, subscriptionStorageProvider, bookmarkTaskManagerProvider, contextProvider, downloadStorageProvider, checkConnectionProvider, downloadFolderProvider, bASE_URLProvider, eventBusProvider, secureManagerProvider, appDownloadManagerProvider, profileManagerProvider);
  }
}

/*
 * Supplies StructureLoaderForBook to the dependency graph from six dependencies: bookmark tasks,
 * downloads, offline and online API access, the profile and cached topics. create stores one
 * Provider per dependency alongside the GdzModule. get resolves all six on every call and forwards
 * them through the static provideStructureLoaderForBook to the module method, whose result must be
 * non-null. No instance is cached here.
 */
package ru.lanvirio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.data.api.GdzApi;
import ru.lanvirio.data.api.GdzOfflineApi;
import ru.lanvirio.data.dao.BookmarkTaskManager;
import ru.lanvirio.data.dao.CacheTopicsManager;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.ui.common.ProfileManager;
import ru.lanvirio.ui.common.StructureLoaderForBook;

public final class GdzModule_ProvideStructureLoaderForBookFactory implements Factory<StructureLoaderForBook> {
  private final GdzModule module;

  private final Provider<BookmarkTaskManager> bookmarkTaskManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Kept separate from apiProvider; both are resolved on every get and passed as distinct
   * arguments.
   */
  private final Provider<GdzOfflineApi> offlineApiProvider;

  private final Provider<GdzApi> apiProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CacheTopicsManager> cacheTopicsManagerProvider;

  public GdzModule_ProvideStructureLoaderForBookFactory(GdzModule module,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GdzOfflineApi> offlineApiProvider, Provider<GdzApi> apiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CacheTopicsManager> cacheTopicsManagerProvider) {
    this.module = module;
    this.bookmarkTaskManagerProvider = bookmarkTaskManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.apiProvider = apiProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.cacheTopicsManagerProvider = cacheTopicsManagerProvider;
  }

  @Override
  public StructureLoaderForBook get() {
    // Providers are queried left to right: bookmark tasks, download, offline API, API, profile,
    // cache topics. An exception from any of them aborts before the module is called.
    return provideStructureLoaderForBook(module, bookmarkTaskManagerProvider.get(), downloadManagerProvider.get(), offlineApiProvider.get(), apiProvider.get(), profileManagerProvider.get(), cacheTopicsManagerProvider.get());
  }

  public static GdzModule_ProvideStructureLoaderForBookFactory create(GdzModule module,
      Provider<BookmarkTaskManager> bookmarkTaskManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GdzOfflineApi> offlineApiProvider, Provider<GdzApi> apiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CacheTopicsManager> cacheTopicsManagerProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new GdzModule_ProvideStructureLoaderForBookFactory(module, bookmarkTaskManagerProvider, downloadManagerProvider, offlineApiProvider, apiProvider, profileManagerProvider, cacheTopicsManagerProvider);
  }

  public static StructureLoaderForBook provideStructureLoaderForBook(GdzModule instance,
      BookmarkTaskManager bookmarkTaskManager, DownloadManager downloadManager,
      GdzOfflineApi offlineApi, GdzApi api, ProfileManager profileManager,
      CacheTopicsManager cacheTopicsManager) {
    // Static so the module method can be called with dependencies already resolved; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStructureLoaderForBook(bookmarkTaskManager, downloadManager, offlineApi, api, profileManager, cacheTopicsManager));
  }
}

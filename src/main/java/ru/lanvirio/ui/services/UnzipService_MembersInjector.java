/*
 * Fills the eventBus, downloadManager and dir fields of an UnzipService that has already been
 * constructed. Each injectMembers() call takes one value from each of the three stored providers.
 * create() wraps the three providers in a new injector.
 */
package ru.lanvirio.ui.services;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.data.dao.DownloadManager;

public final class UnzipService_MembersInjector implements MembersInjector<UnzipService> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DownloadManager> downloadManagerProvider;
  /**
   * Supplies the File assigned to the service's dir field. Which directory that is depends
   * entirely on how this provider is bound.
   */
  private final Provider<File> dirProvider;

  public UnzipService_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<File> dirProvider) {
    this.eventBusProvider = eventBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.dirProvider = dirProvider;
  }

  @Override
  public void injectMembers(UnzipService instance) {
    // A null service is rejected before any provider is queried, so no provider is asked for a
    // value in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.dir = dirProvider.get();
  }

  public static MembersInjector<UnzipService> create(
      Provider<EventBus> eventBusProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<File> dirProvider) {
    return new UnzipService_MembersInjector(eventBusProvider, downloadManagerProvider, dirProvider);
  }
}

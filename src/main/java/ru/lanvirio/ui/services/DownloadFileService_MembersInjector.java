/*
 * Fills the apiFiles, eventBus and downloadManager fields of a DownloadFileService from three
 * Providers passed in at construction or through the static create factory. Each injectMembers
 * call asks every Provider once, in field order, and writes the results straight into the
 * instance.
 */
package ru.lanvirio.ui.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanvirio.data.api.GdzApiFiles;
import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.data.dao.DownloadManager;

public final class DownloadFileService_MembersInjector implements MembersInjector<DownloadFileService> {
  private Provider<GdzApiFiles> apiFilesProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<DownloadManager> downloadManagerProvider;

  public DownloadFileService_MembersInjector(Provider<GdzApiFiles> apiFilesProvider, Provider<EventBus> eventBusProvider, Provider<DownloadManager> downloadManagerProvider) {  
    this.apiFilesProvider = apiFilesProvider;
    this.eventBusProvider = eventBusProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadFileService> create(Provider<GdzApiFiles> apiFilesProvider, Provider<EventBus> eventBusProvider, Provider<DownloadManager> downloadManagerProvider) {  
      return new DownloadFileService_MembersInjector(apiFilesProvider, eventBusProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadFileService instance) {  
    // The null check runs before any Provider is called, so a null instance throws without
    // touching any Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run one after another; if a get throws, the fields before it keep their new
    // values and the later ones are left as they were.
    instance.apiFiles = apiFilesProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
  }
}

/*
 * Field injector for BookmarksFragment that keeps five providers and, on each injectMembers call,
 * pulls one value from every provider and writes it straight into the matching fragment field. The
 * fragment must already exist, because nothing here constructs it.
 */
package ru.lanvirio.ui.fragments.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanvirio.data.api.progress.EventBus;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.data.dao.SubjectManager;
import ru.lanvirio.ui.common.AdsManager;
import ru.lanvirio.ui.presenters.redesign.BookmarksPresenter;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarksPresenter> presenterProvider;

  private final Provider<SubjectManager> subjectManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public BookmarksFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<BookmarksPresenter> presenterProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AdsManager> adsManagerProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.subjectManagerProvider = subjectManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<BookmarksPresenter> presenterProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AdsManager> adsManagerProvider) {  
    return new BookmarksFragment_MembersInjector(eventBusProvider, presenterProvider, subjectManagerProvider, downloadManagerProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {  
    // A null fragment fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are plain field writes, so the fragment's fields must not be private. Each get() may
    // return a new or a shared object, depending on how that provider is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
    // Field names do not follow the provider types: bookmarkDao receives the SubjectManager and
    // progressDao the DownloadManager. Changing either field's type means updating this mapping.
    instance.bookmarkDao = subjectManagerProvider.get();
    instance.progressDao = downloadManagerProvider.get();
    instance.adsManager = adsManagerProvider.get();
  }
}

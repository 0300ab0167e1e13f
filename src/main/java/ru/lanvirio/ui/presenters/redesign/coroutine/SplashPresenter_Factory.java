/*
 * Builds SplashPresenter instances from nine stored providers, one per constructor argument. The
 * constructor, or the equivalent create(), keeps the providers. Each get() call asks every
 * provider for a value and passes the values by position into the SplashPresenter constructor. The
 * factory keeps no other state, so one factory can build any number of presenters.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanvirio.data.api.ApiService;
import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.BookmarkManager;
import ru.lanvirio.data.dao.ClassManager;
import ru.lanvirio.data.dao.DownloadManager;
import ru.lanvirio.data.dao.SubjectManager;
import ru.lanvirio.metrics.EventsManager;
import ru.lanvirio.secure.GuardManager;
import ru.lanvirio.ui.common.SubscriptionStorage;

/**
 * Supplies SplashPresenter with its nine constructor dependencies.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each provider is kept for the factory's lifetime and is read only inside get(), never during
   * construction.
   */
  private final Provider<ApiService> apiProvider;
  private final Provider<SubjectManager> subjectManagerProvider;
  /**
   * This ClassManager provider is named for grades. It fills the third constructor argument, right
   * after the subject manager.
   */
  private final Provider<ClassManager> gradeManagerProvider;
  private final Provider<BookManager> bookManagerProvider;
  private final Provider<SubscriptionStorage> subscriptionStorageProvider;
  private final Provider<EventsManager> eventsManagerProvider;
  private final Provider<GuardManager> guardManagerProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  /**
   * This DownloadManager provider is named downloadStorageProvider. It supplies the ninth and last
   * constructor argument.
   */
  private final Provider<DownloadManager> downloadStorageProvider;

  /**
   * Providers are stored as given with no null checks. A null provider only fails later, with a
   * NullPointerException when get() reaches it.
   */
  public SplashPresenter_Factory(
      Provider<ApiService> apiProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<ClassManager> gradeManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GuardManager> guardManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadStorageProvider) {
    this.apiProvider = apiProvider;
    this.subjectManagerProvider = subjectManagerProvider;
    this.gradeManagerProvider = gradeManagerProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.guardManagerProvider = guardManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadStorageProvider = downloadStorageProvider;
  }

  /**
   * If any provider's get() throws, the exception leaves this method and no presenter is built.
   * Providers earlier in the list will already have been queried by then.
   */
  @Override
  public SplashPresenter get() {
    // Each provider's get() runs in the constructor parameter order, once per call, so every
    // presenter gets whatever instance each provider gives back at that moment.
    return new SplashPresenter(
        apiProvider.get(),
        subjectManagerProvider.get(),
        gradeManagerProvider.get(),
        bookManagerProvider.get(),
        subscriptionStorageProvider.get(),
        eventsManagerProvider.get(),
        guardManagerProvider.get(),
        bookmarkManagerProvider.get(),
        downloadStorageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Arguments must come in the same order,
   * because each one is stored in the field at its position.
   */
  public static Factory<SplashPresenter> create(
      Provider<ApiService> apiProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<ClassManager> gradeManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GuardManager> guardManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<DownloadManager> downloadStorageProvider) {
    return new SplashPresenter_Factory(
        apiProvider,
        subjectManagerProvider,
        gradeManagerProvider,
        bookManagerProvider,
        subscriptionStorageProvider,
        eventsManagerProvider,
        guardManagerProvider,
        bookmarkManagerProvider,
        downloadStorageProvider);
  }
}

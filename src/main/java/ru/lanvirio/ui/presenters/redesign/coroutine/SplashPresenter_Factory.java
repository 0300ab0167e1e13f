package ru.lanvirio.ui.presenters.redesign.coroutine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanvirio.data.api.GdzApi;
import ru.lanvirio.data.dao.BookManager;
import ru.lanvirio.data.dao.GradeManager;
import ru.lanvirio.data.dao.SubjectManager;
import ru.lanvirio.metrics.EventsManager;
import ru.lanvirio.secure.GuardManager;
import ru.lanvirio.ui.common.SubscriptionStorage;

/**
 * Supplies SplashPresenter with its seven constructor dependencies and then runs field injection
 * on the result.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<GdzApi> apiProvider;
  private final Provider<SubjectManager> subjectManagerProvider;
  private final Provider<GradeManager> gradeManagerProvider;
  private final Provider<BookManager> bookManagerProvider;
  private final Provider<SubscriptionStorage> subscriptionStorageProvider;
  private final Provider<EventsManager> eventsManagerProvider;
  private final Provider<GuardManager> guardManagerProvider;

  /**
   * The parameter order must match the order create() passes and the order of the SplashPresenter
   * constructor arguments, because several providers here could be swapped by mistake if two of
   * them ever shared a type.
   */
  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<GdzApi> apiProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<GradeManager> gradeManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GuardManager> guardManagerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.apiProvider = apiProvider;
    this.subjectManagerProvider = subjectManagerProvider;
    this.gradeManagerProvider = gradeManagerProvider;
    this.bookManagerProvider = bookManagerProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.guardManagerProvider = guardManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each provider's get() runs in the constructor parameter order, once per call, so every
    // presenter gets whatever instance each provider gives back at that moment. Field injection
    // runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(
            apiProvider.get(),
            subjectManagerProvider.get(),
            gradeManagerProvider.get(),
            bookManagerProvider.get(),
            subscriptionStorageProvider.get(),
            eventsManagerProvider.get(),
            guardManagerProvider.get()));
  }

  /**
   * Static entry point that wires the factory from providers. It stores them without calling
   * get(), so no dependency is resolved until a presenter is requested.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<GdzApi> apiProvider,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<GradeManager> gradeManagerProvider,
      Provider<BookManager> bookManagerProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider,
      Provider<EventsManager> eventsManagerProvider,
      Provider<GuardManager> guardManagerProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector,
        apiProvider,
        subjectManagerProvider,
        gradeManagerProvider,
        bookManagerProvider,
        subscriptionStorageProvider,
        eventsManagerProvider,
        guardManagerProvider);
  }
}

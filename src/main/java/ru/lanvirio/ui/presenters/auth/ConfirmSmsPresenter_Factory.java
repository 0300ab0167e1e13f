/*
 * Builds a ConfirmSmsPresenter in two steps on every get call: first constructor injection with
 * the API, ProfileManager and EventsManager, then field injection through a stored
 * MembersInjector. No instance is kept, so each call returns a new presenter.
 */
package ru.lanvirio.ui.presenters.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanvirio.metrics.EventsManager;
import ru.lanvirio.ui.common.ProfileManager;
import ru.alnevan.api.AlnevanApi;

public final class ConfirmSmsPresenter_Factory implements Factory<ConfirmSmsPresenter> {
  /**
   * Sets the presenter's injected fields, which the constructor call alone does not fill.
   */
  private final MembersInjector<ConfirmSmsPresenter> confirmSmsPresenterMembersInjector;

  private final Provider<AlnevanApi> authApiProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  public ConfirmSmsPresenter_Factory(MembersInjector<ConfirmSmsPresenter> confirmSmsPresenterMembersInjector,
      Provider<AlnevanApi> authApiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {  
    this.confirmSmsPresenterMembersInjector = confirmSmsPresenterMembersInjector;
    this.authApiProvider = authApiProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
  }

  @Override
  public ConfirmSmsPresenter get() {  
    // Each of the three providers is called once per presenter, in argument order.
    ConfirmSmsPresenter presenter = new ConfirmSmsPresenter(authApiProvider.get(), profileManagerProvider.get(), eventsManagerProvider.get());
    // Runs only after construction, so injected fields are still unset while the constructor
    // executes. Skipping this step would return a presenter without its injected fields.
    confirmSmsPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ConfirmSmsPresenter> create(MembersInjector<ConfirmSmsPresenter> confirmSmsPresenterMembersInjector,
      Provider<AlnevanApi> authApiProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {  
    return new ConfirmSmsPresenter_Factory(confirmSmsPresenterMembersInjector, authApiProvider, profileManagerProvider, eventsManagerProvider);
  }
}

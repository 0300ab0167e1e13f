/*
 * Each get call yields a separate AuthPhonePresenter because this factory caches nothing. The API
 * provider is called once per presenter, and the stored members injector then fills in the
 * remaining fields.
 */
package ru.lanvirio.ui.presenters.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.alnevan.api.AlnevanApi;

/**
 * Creates AuthPhonePresenter from a AlnevanApi and then runs field injection on the new object.
 */
public final class AuthPhonePresenter_Factory implements Factory<AuthPhonePresenter> {
  private final MembersInjector<AuthPhonePresenter> authPhonePresenterMembersInjector;

  private final Provider<AlnevanApi> authApiProvider;

  public AuthPhonePresenter_Factory(MembersInjector<AuthPhonePresenter> authPhonePresenterMembersInjector,
      Provider<AlnevanApi> authApiProvider) {  
    this.authPhonePresenterMembersInjector = authPhonePresenterMembersInjector;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthPhonePresenter get() {  
    // MembersInjectors.injectMembers injects and returns the same object. The constructor
    // therefore finishes before any injected field is set, so it cannot rely on those fields.
    return MembersInjectors.injectMembers(authPhonePresenterMembersInjector, new AuthPhonePresenter(authApiProvider.get()));
  }

  public static Factory<AuthPhonePresenter> create(MembersInjector<AuthPhonePresenter> authPhonePresenterMembersInjector,
      Provider<AlnevanApi> authApiProvider) {  
    return new AuthPhonePresenter_Factory(authPhonePresenterMembersInjector, authApiProvider);
  }
}

/*
 * Field injector for SubscriptionFragment that, on each injectMembers call, takes a presenter and
 * a SubscriptionStorage from its two providers and writes them into the fragment's fields.
 */
package ru.lanvirio.ui.fragments.redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanvirio.ui.common.SubscriptionStorage;
import ru.lanvirio.ui.presenters.redesign.SubscriptionPresenter;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<SubscriptionPresenter> presenterProvider;

  private final Provider<SubscriptionStorage> subscriptionStorageProvider;

  public SubscriptionFragment_MembersInjector(Provider<SubscriptionPresenter> presenterProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider) {  
    this.presenterProvider = presenterProvider;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<SubscriptionPresenter> presenterProvider,
      Provider<SubscriptionStorage> subscriptionStorageProvider) {  
    return new SubscriptionFragment_MembersInjector(presenterProvider, subscriptionStorageProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {  
    // A null fragment throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is direct assignment, so presenter and subscriptionStorage must not be private. Calling
    // injectMembers again replaces both with whatever the providers return at that time.
    instance.presenter = presenterProvider.get();
    instance.subscriptionStorage = subscriptionStorageProvider.get();
  }
}

/*
 * Builds SessionManager for the dependency graph by combining a ProfileManager and a
 * SubscriptionManager. get queries both Providers and forwards the results through the static
 * provideSessionManager to the module, rejecting a null result. Nothing is retained between get
 * calls.
 */
package ru.lanvirio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.ui.common.ProfileManager;
import ru.lanvirio.ui.common.SessionManager;
import ru.lanvirio.ui.common.SubscriptionManager;

public final class GdzModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final GdzModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public GdzModule_ProvideSessionManagerFactory(GdzModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public SessionManager get() {
    // The profile is resolved before the subscription, in argument order, each time get runs.
    return provideSessionManager(module, profileManagerProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Stores the two providers only; no dependency is resolved until get.
   */
  public static GdzModule_ProvideSessionManagerFactory create(GdzModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new GdzModule_ProvideSessionManagerFactory(module, profileManagerProvider, subscriptionManagerProvider);
  }

  public static SessionManager provideSessionManager(GdzModule instance,
      ProfileManager profileManager, SubscriptionManager subscriptionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(profileManager, subscriptionManager));
  }
}

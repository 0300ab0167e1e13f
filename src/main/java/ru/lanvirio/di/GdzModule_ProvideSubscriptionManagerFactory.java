/*
 * Builds SubscriptionManager for the dependency graph from a GdzApi and a ProfileManager. get
 * resolves both Providers on each call and passes them through the static
 * provideSubscriptionManager to the module method, rejecting a null result.
 */
package ru.lanvirio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.data.api.GdzApi;
import ru.lanvirio.ui.common.ProfileManager;
import ru.lanvirio.ui.common.SubscriptionManager;

public final class GdzModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final GdzModule module;

  private final Provider<GdzApi> apiProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public GdzModule_ProvideSubscriptionManagerFactory(GdzModule module, Provider<GdzApi> apiProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The API provider is queried before the profile provider, and no result is kept for the next
    // call.
    return provideSubscriptionManager(module, apiProvider.get(), profileManagerProvider.get());
  }

  public static GdzModule_ProvideSubscriptionManagerFactory create(GdzModule module,
      Provider<GdzApi> apiProvider, Provider<ProfileManager> profileManagerProvider) {
    return new GdzModule_ProvideSubscriptionManagerFactory(module, apiProvider, profileManagerProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(GdzModule instance, GdzApi api,
      ProfileManager profileManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(api, profileManager));
  }
}

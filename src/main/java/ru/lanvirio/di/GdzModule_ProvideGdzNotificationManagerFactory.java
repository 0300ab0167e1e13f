/*
 * Builds GdzNotificationManager instances for the dependency graph. get fetches a Context,
 * ProfileManager and EventsManager from their Providers and hands them, through the static
 * provideGdzNotificationManager, to the module's method of the same name. Nothing is cached, so
 * every get call invokes the module again.
 */
package ru.lanvirio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.metrics.EventsManager;
import ru.lanvirio.ui.common.GdzNotificationManager;
import ru.lanvirio.ui.common.ProfileManager;

public final class GdzModule_ProvideGdzNotificationManagerFactory implements Factory<GdzNotificationManager> {
  private final GdzModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<EventsManager> eventsManagerProvider;

  public GdzModule_ProvideGdzNotificationManagerFactory(GdzModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
  }

  @Override
  public GdzNotificationManager get() {
    // The three providers are queried in argument order, context first.
    return provideGdzNotificationManager(module, contextProvider.get(), profileManagerProvider.get(), eventsManagerProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static GdzModule_ProvideGdzNotificationManagerFactory create(GdzModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<EventsManager> eventsManagerProvider) {
    return new GdzModule_ProvideGdzNotificationManagerFactory(module, contextProvider, profileManagerProvider, eventsManagerProvider);
  }

  public static GdzNotificationManager provideGdzNotificationManager(GdzModule instance,
      Context context, ProfileManager profileManager, EventsManager eventsManager) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGdzNotificationManager(context, profileManager, eventsManager));
  }
}

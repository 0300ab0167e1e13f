/*
 * Builds GdzNotificationStorage for the dependency graph from a SharedPreferences and a Context.
 * get reads both Providers and passes the values through the static provideGdzNotificationStorage
 * to the module's method, whose result must not be null. Each get call builds anew.
 */
package ru.lanvirio.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanvirio.ui.common.GdzNotificationStorage;

public final class GdzModule_ProvideGdzNotificationStorageFactory implements Factory<GdzNotificationStorage> {
  private final GdzModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public GdzModule_ProvideGdzNotificationStorageFactory(GdzModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GdzNotificationStorage get() {
    // SharedPreferences is fetched before Context, matching the argument order.
    return provideGdzNotificationStorage(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static GdzModule_ProvideGdzNotificationStorageFactory create(GdzModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new GdzModule_ProvideGdzNotificationStorageFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static GdzNotificationStorage provideGdzNotificationStorage(GdzModule instance,
      SharedPreferences sharedPreferences, Context context) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGdzNotificationStorage(sharedPreferences, context));
  }
}

/*
 * Hands out the Cache that CacheModule.cache() builds; get() and the static provideCache both call
 * that method.
 */
package ru.lanvirio.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lanvirio.ui.common.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final CacheModule module;

  public CacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static Cache provideCache(CacheModule instance) {
    // If cache() returns null, this throws NullPointerException with the given message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.cache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(CacheModule module) {
    return new CacheFactory(module);
  }
}

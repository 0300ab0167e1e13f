/*
 * Typed store keyed by CacheKey<T>, so each value's type follows its key; getOrPut takes a
 * supplier for absent values.
 */
package app.cache;

import app.functions.ClickHandler;

import java.util.List;

public interface KeyValueStore {
    <T> T get(CacheKey<T> key);

    <T> void put(CacheKey<T> key, T value);

    <T> T remove(CacheKey<T> key);

    List<CacheKey<?>> keys();

    boolean contains(CacheKey<?> key);

    <T> T getOrPut(CacheKey<T> key, ClickHandler<? extends T> defaultValue);

    <T> void evict(CacheKey<T> key);
}

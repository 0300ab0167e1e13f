/*
 * Generic class implementing Provider<T>; it declares no fields or methods of its own.
 */
package app.provider;

public final class LazyProvider<T> implements Provider<T> {
}

/*
 * Generic class implementing Provider<T>; it declares no fields or methods of its own.
 */
package app.provider;

public final class EmptyProvider<T> implements Provider<T> {
}

/*
 * Holds another Provider<T> in a final field set once by the constructor.
 */
package app.provider;

public final class DelegatingProvider<T> implements Provider<T> {
    public final Provider<T> source;

    public DelegatingProvider(Provider<T> currentNonNull) {
        this.source = currentNonNull;
    }
}

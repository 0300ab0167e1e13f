/*
 * Declares a value produced on demand, plus a check for whether it exists yet.
 */
package app.coroutines;

public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}

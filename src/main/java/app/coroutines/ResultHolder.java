/*
 * Declares an empty generic marker interface parameterized by a result type.
 */
package app.coroutines;

public interface ResultHolder<R> {
}

/*
 * Unchecked exception type with no members of its own.
 */
package app.coroutines;

public final class UnsupportedStateException extends RuntimeException {
}

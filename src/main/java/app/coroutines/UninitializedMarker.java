/*
 * Single shared sentinel that SafeLazy compares against by identity to tell an uncomputed value.
 */
package app.coroutines;

public final class UninitializedMarker {
    public static final UninitializedMarker INSTANCE = new UninitializedMarker();
}

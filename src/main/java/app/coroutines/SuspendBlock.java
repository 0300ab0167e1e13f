/*
 * Abstract base for a block that is started with Unit and a read continuation.
 */
package app.coroutines;

import app.serial.ReadContinuation;

public abstract class SuspendBlock<T, R> {
    public abstract void invokeWith(Unit unit, ReadContinuation continuation);
}

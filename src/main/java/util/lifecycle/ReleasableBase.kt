/*
 * Base class for Pool in which release and close do nothing and cannot be overridden.
 */
package util.lifecycle

abstract class ReleasableBase<T : Any> : Pool<T> {

    final override fun release(instance: T) {}

    final override fun close() {}
}

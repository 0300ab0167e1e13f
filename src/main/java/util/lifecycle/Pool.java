/*
 * Contract for reusable objects: acquire hands one out, release takes it back, and close comes
 * from AutoCloseable.
 */
package util.lifecycle;

public interface Pool<T> extends AutoCloseable {
    T acquire();

    void release(T obj);
}

/*
 * Computes a value on first request and caches it in field c, so later calls return the stored
 * object. Any value in c other than the UninitializedMarker instance counts as computed and is
 * returned at once. Otherwise the initializer runs, and a compare-and-set through UPDATER decides
 * which result is stored. When several threads race, every caller returns the single value that
 * won.
 */
package app.coroutines;

import functions.ClickHandler;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    public volatile ClickHandler<? extends T> initializer;
    // Looked up by name through UPDATER.
    public volatile Object c;

    /**
     * Swaps c atomically. Renaming c makes class initialization fail, because newUpdater finds the
     * field by its name.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "c");

    public SafeLazy() {
        throw null;
    }

    @Override
    public T getValue() {
        T value = (T) this.c;
        UninitializedMarker uninitializedValue = UninitializedMarker.INSTANCE;
        // Fast path: no locking and no initializer call once c holds a real value.
        if (value != uninitializedValue) {
            return value;
        }
        ClickHandler<? extends T> initializer = this.initializer;
        if (initializer != null) {
            // The initializer may run in more than one thread at once. Only the first
            // compare-and-set keeps its result, and the others' results are discarded.
            T newValue = (T) initializer.invoke();
            AtomicReferenceFieldUpdater<SafeLazy, Object> atomicReferenceFieldUpdater = UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitializedValue, newValue)) {
                    // Clearing the initializer drops the reference to it once it is no longer
                    // needed.
                    this.initializer = null;
                    return newValue;
                }
            } while (atomicReferenceFieldUpdater.get(this) == uninitializedValue);
            return (T) this.c;
        }
        // With no initializer left, c is returned as it stands.
        return (T) this.c;
    }

    @Override
    public boolean isInitialized() {
        return this.c != UninitializedMarker.INSTANCE;
    }

    public String toString() {
        // Checks isInitialized first so that printing never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SafeLazy(int i) {
    }
}

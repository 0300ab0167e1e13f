package app.viewmodel.scope

import h7.G_2
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Holds closeables, some of them under a string key. Once cleared, new ones are closed right away.
 */
class ViewModelCloseableStore {
    /**
     * Volatile so the fast path can check the flag without locking. It is written outside the code
     * shown here.
     */
    @Volatile
    @JvmField
    var isCleared: Boolean = false

    @JvmField
    val lock: StoreLock = StoreLock()

    @JvmField
    val taggedCloseables: LinkedHashMap<String, AutoCloseable> = LinkedHashMap()

    @JvmField
    val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    constructor()

    /**
     * The scope is stored under the fixed job key, so a later replace with that key closes this
     * scope.
     */
    constructor(scope: G_2) {
        replaceTaggedCloseable(
            JOB_KEY,
            CloseableCoroutineScope(scope.coroutineContext),
        )
    }

    constructor(
        scope: G_2,
        vararg closeables: AutoCloseable,
    ) {
        replaceTaggedCloseable(
            JOB_KEY,
            CloseableCoroutineScope(scope.coroutineContext),
        )
        this.closeables.addAll(closeables)
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    /**
     * Once cleared, the closeable is closed at once instead of being kept.
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (isCleared) {
            closeUnchecked(closeable)
            return
        }
        synchronized(lock) { this.closeables.add(closeable) }
    }

    fun replaceTaggedCloseable(
        key: String,
        newCloseable: AutoCloseable,
    ) {
        // Replacing under a key closes the previous value outside the lock, which keeps close()
        // from running while the lock is held.
        if (isCleared) {
            closeUnchecked(newCloseable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) { oldCloseable = taggedCloseables.put(key, newCloseable) }
        closeUnchecked(oldCloseable)
    }

    companion object {
        private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        /**
         * Closes [closeable] if it is not null, rethrowing any failure as a [RuntimeException].
         */
        @JvmStatic
        fun closeUnchecked(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    CloseableHelper.close(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}

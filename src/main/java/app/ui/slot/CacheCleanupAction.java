/*
 * Disposal step for a `CameraController`. It cancels any running task, resets the controller's
 * `CacheStore` while holding the store's lock, and then clears `MemoryCache`.
 */
package app.ui.slot;

import runtime.TasksUiState;

import kotlin.Unit;

import app.camera3.CameraController;

import cache.CacheStore;

import memory.MemoryCache;

import tasks.CancelableTask;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheCleanupAction implements TasksUiState {
    public final CameraController owner;

    public CacheCleanupAction(CameraController owner) {
        this.owner = owner;
    }


    @Override
    public final void dispose(){
        CameraController controller = owner;
        CancelableTask task = controller.activeTask;
        if (task != null) {
            task.cancel();
        }
        CacheStore store = controller.cacheStore;

        ReentrantLock lock = store.lock;
        lock.lock();
        // All fields are reset while the lock is held, so other holders of the same lock never see
        // them half cleared. The `finally` block releases the lock even if a reset throws.
        try {
            store.items.clear();
            store.loadedCount.set(0);
            store.failedCount.set(0);

            store.loading.setFlag(false);
            store.lastUpdate.setLongValue(0L);
            store.progress.setIntValue( 0);
            Unit x = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }

        // Runs after the unlock, so the memory cache is cleared outside the store lock.
        MemoryCache.clear();
    }
}

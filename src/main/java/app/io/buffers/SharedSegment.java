/*
 * Keeps a count of shared copies of a segment in field b, and changes it atomically through a
 * field updater bound to that field.
 */
package app.io.buffers;

import A0.v1_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SharedSegment extends v1_2 {
    public static final AtomicIntegerFieldUpdater<SharedSegment> shareCountUpdater = AtomicIntegerFieldUpdater.newUpdater(SharedSegment.class, "b");
    // Count of shared copies; the updater above finds this field by its name
    public volatile int b;

    public SharedSegment() {
        super(16);
    }

    @Override
    public final boolean F0() {
        if (this.b == 0) {
            return false;
        } else {
            int updatedCount = shareCountUpdater.decrementAndGet(this);
            if (updatedCount >= 0) {
                return true;
            } else if (updatedCount != -1) {
                throw new IllegalStateException(("Shared copies count is negative: " + (updatedCount + 1)).toString());
            } else {
                this.b = 0;
                return false;
            }
        }
    }

    @Override
    public final void j0() {
        // Adds one shared copy atomically, with no upper limit checked.
        shareCountUpdater.incrementAndGet(this);
    }

    @Override
    public final boolean z0() {
        // True while at least one shared copy is counted.
        return this.b > 0;
    }
}

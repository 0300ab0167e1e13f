/*
 * Wraps another Runnable and forwards both run and toString to it, so it behaves and prints like
 * the wrapped object.
 */
package app.runnable;

public final class DelegatingRunnable implements Runnable {
    public final Runnable delegate;

    public DelegatingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    public final void run() {
        this.delegate.run();
    }

    public final String toString() {
        return this.delegate.toString();
    }
}

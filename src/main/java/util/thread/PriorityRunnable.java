/*
 * Runs a delegate after setting the calling thread's priority to 0, the Android default; the
 * thread keeps that priority after the delegate returns.
 */
package util.thread;

public final class PriorityRunnable implements Runnable {

	public final Runnable delegate;

	public PriorityRunnable(Runnable delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void run() {
		android.os.Process.setThreadPriority(0);
		this.delegate.run();
	}

}

/*
 * Gives out one shared default executor, one background executor and one main executor, each
 * created on first request. Each getter returns an existing instance without locking, and locks on
 * the owning class only when none exists; the main one wraps a Handler on the main Looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorProvider {
	
	public static DefaultExecutor getDefaultExecutor() {
		if (DefaultExecutor.instance != null) return DefaultExecutor.instance;
		
		synchronized (DefaultExecutor.class) {
			// Checked again under the lock, since another thread may have created the instance
			// after the unlocked read.
			if (DefaultExecutor.instance == null) {
				DefaultExecutor.instance = new DefaultExecutor();
			}
			return DefaultExecutor.instance;
		}
	}
	
	public static BackgroundExecutor getBackgroundExecutor() {
		if (BackgroundExecutor.instance != null) return BackgroundExecutor.instance;
		
		synchronized (BackgroundExecutor.class) {
			if (BackgroundExecutor.instance == null) {
				BackgroundExecutor.instance = new BackgroundExecutor();
			}
			return BackgroundExecutor.instance;
		}
	}
	
	public static HandlerExecutor getMainExecutor() {
		if (MainExecutorHolder.instance != null) return MainExecutorHolder.instance;
		
		synchronized (MainExecutorHolder.class) {
			if (MainExecutorHolder.instance == null) {
				MainExecutorHolder.instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
			}
			return MainExecutorHolder.instance;
		}
	}
}

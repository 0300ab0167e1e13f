/*
 * Resolver for a future adapter: attachCompleter queues a CameraTask on the camera executor's own
 * executor, hands it the completer, and returns a fixed label string.
 */
package app.tabs;

import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

import java.util.concurrent.RejectedExecutionException;

import app.camera.CameraExecutor;
import app.camera.CameraTask;
import app.futures.FutureAdapter;

public final class MeteringRepeatingChecker implements HeightCalculatorFactory.GetTabCountFn, FutureAdapter.Resolver {
	public final Object camera;

	public MeteringRepeatingChecker(Object camera) {
		this.camera = camera;
	}

	@Override
	public Object attachCompleter(FutureAdapter.Completer completer) {
		CameraExecutor executor = (CameraExecutor) this.camera;
		try {
			executor.executor.execute(new CameraTask(0, executor, completer));
		} catch (RejectedExecutionException exc) {
			completer.setException(new RuntimeException(
					"Unable to check if MeteringRepeating is attached. Camera executor shut down."));
		}
		return "isMeteringRepeatingAttached";
	}
}

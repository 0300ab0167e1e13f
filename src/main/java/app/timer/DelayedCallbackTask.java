/*
 * Timer task whose getDelay runs the stored callback and then returns -1. Every query of the delay
 * fires the callback again.
 */
package app.timer;

import kotlin.Unit;
import app.functions.ClickHandler;
import app.scheduler.TaskScheduler;

public final class DelayedCallbackTask extends DelayedTask {
    public final ClickHandler<Unit> callback;

    public DelayedCallbackTask(String name, TaskScheduler.TimerCallback timerCallback) {
        super(name, true);
        this.callback = timerCallback;
    }

    @Override
    public final long getDelay() {
        this.callback.invoke();
        return -1L;
    }
}

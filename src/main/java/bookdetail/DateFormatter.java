/*
 * Single shared timed source backed by one TimedState created when the class loads. getTime reads
 * its time, and getState exposes its state flow.
 */
package bookdetail;

import clocks.TimedStates;

import kotlinx.coroutines.flow.StateFlow;

import timing.TimedSource;
import timing.TimedState;

public final class DateFormatter implements TimedSource<String> {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public final TimedState clock = TimedStates.create();

    @Override
    public final long getTime() {
        return clock.time;
    }

    @Override
    public final StateFlow getState() {
        return clock.state;
    }
}

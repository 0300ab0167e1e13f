/*
 * Defers one ContentEvent: invoking it passes the stored event to the stored handler, discards
 * whatever the handler returns and yields Unit, so it fits where a no-argument callback is
 * expected.
 */
package feature.task;

import content.ContentEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchEventAction implements Function0 {

    public final Function1 handler;
    public final ContentEvent event;

    public DispatchEventAction(Function1 handler, ContentEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.event);
        return Unit.INSTANCE;
    }
}

/*
 * Operations a select clause uses to claim a select, complete it, and register disposal.
 */
package coroutines.select;

import job.support.ActiveState;

public interface SelectInstance<R> {
    void completeResume(Object result);

    void disposeOnSelect(ActiveState activeState);

    boolean trySelect(Object idempotent, Object processResFunc);
}

/*
 * Lets a pending callback be withdrawn: disposing this state removes `callback` from the owning
 * dispatcher's `handler`.
 */
package app.core.dispatch;

import job.support.ActiveState;

public final class HandlerCancelAction implements ActiveState {
    /**
     * Dispatcher whose `handler` field holds the callback to remove.
     */
    public final HandlerDispatcher owner;
    public final Runnable callback;

    public HandlerCancelAction(HandlerDispatcher owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }


    @Override
    public final void dispose(){
        owner.handler.removeCallbacks(callback);
    }
}

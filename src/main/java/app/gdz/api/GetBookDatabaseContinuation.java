/*
 * Saved state for a suspended getBookDatabase call on GdzRemoteSource: the database handler, the
 * last result and the label. Resuming re-enters that method with this object.
 */
package app.gdz.api;

import app.notifications.settings.NotificationsActionHandler;

import app.coroutines.BaseContinuation;
import app.coroutines.CoroutineMetadata;

@CoroutineMetadata(c = "ru.lorvolor.gdz.api.gdz.GdzApi", f = "GdzApi.kt", l = {60, 64}, m = "getBookDatabase")
public final class GetBookDatabaseContinuation extends BaseContinuation {
    public NotificationsActionHandler database;
    public Object result;
    public int label;
    public final GdzRemoteSource api;

    public GetBookDatabaseContinuation(GdzRemoteSource api, BaseContinuation continuation) {
        this.api = api;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resumption in the usual Kotlin suspend-method
        // pattern; the arguments are null because state lives in these fields.
        label |= 0x80000000;
        return api.getBookDatabase(null, null, this);
    }
}

/*
 * Zero-argument callback that branches on kind. With 0 it sends
 * OnHideAuthorizationDownloadAlertAction to payload as a view model and returns Unit; otherwise it
 * returns payload unchanged.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchOrReturnAction implements Function0 {
    // int-typed discriminator: 0 = event, 1 = literal return value.
    public final int kind;
    public final Object payload;

    public DispatchOrReturnAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((BookScreenViewModel) payload).onEvent(BookListEvents.OnHideAuthorizationDownloadAlertAction.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0, not only 1, lands here.
            default:
                return payload;
        }
    }
}

/*
 * Zero-argument callback that sends one fixed event chosen by kind. Kind 0 invokes the stored
 * one-argument callback with NotificationScreenEvent.FaqItem, and every other kind calls onEvent
 * on a stored BookScreenViewModel with OnHideAuthorizationAlertAction.
 */
package app.notifications.settings;

import F6.E_2;

import app.booklist.BookScreenEvent;
import app.booklist.BookScreenViewModel;

public final class DispatchAction implements U6.a_2 {

    public final Object target;
    public final int kind;

    public DispatchAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target, so target's type must fit kind; for example, kind 1 with a
        // callback target throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((U6.l_2) this.target).invoke(NotificationScreenEvent.FaqItem.INSTANCE);
                return E_2.INSTANCE;
            default:
                ((BookScreenViewModel) this.target).onEvent(BookScreenEvent.OnHideAuthorizationAlertAction.INSTANCE);
                return E_2.INSTANCE;
        }
    }
}

/*
 * Captures screen state, a click callback, a value callback and an int. Each two-argument invoke
 * renders NotificationsTopBarScreen with them and the composer.
 */
package app.notifications.settings;

import A0.N0_2;

import F6.E_2;

public final class ParamsUpdater implements U6.p_2 {

    public final U6.a_2 onClick;
    public final U6.l_2 onValueChange;
    public final int flags;

    public final NotificationScreenState state;

    public ParamsUpdater(NotificationScreenState notificationScreenState, U6.a_2 clickHandler, U6.l_2 function1Callback, int flags2) {
        this.state = notificationScreenState;
        this.onClick = clickHandler;
        this.onValueChange = function1Callback;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue unboxes the second argument, so a null argument throws; the unboxed number is
        // discarded.
        A0.j_2 $composer = (A0.j_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags are OR-ed with 1 before they reach N0_2.m. For example, flags 4 becomes
        // 5, and a value that is already odd stays the same.
        int $changed = N0_2.m(this.flags | 1);
        NotificationScreenKt.NotificationsTopBarScreen(this.state, this.onClick, this.onValueChange, $composer, $changed);
        return E_2.INSTANCE;
    }
}

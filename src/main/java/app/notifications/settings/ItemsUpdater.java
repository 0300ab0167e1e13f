/*
 * Captures a list, an enabled flag and a one-argument callback. Each two-argument invoke renders
 * ChannelList with them, the composer from the first argument and the value of N0_2.m(1).
 */
package app.notifications.settings;

import A0.N0_2;

import F6.E_2;

import java.util.List;

public final class ItemsUpdater implements U6.p_2 {
    public final List items;
    public final boolean enabled;
    public final U6.l_2 onSelect;

    public ItemsUpdater(List items2, boolean z, U6.l_2 function1Callback, int i) {
        this.items = items2;
        this.enabled = z;
        this.onSelect = function1Callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws at the getClass call that follows; its value is otherwise
        // ignored.
        A0.j_2 $composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        int $changed = N0_2.m(1);
        NotificationScreenKt.ChannelList(this.items, this.enabled, this.onSelect, $composer, $changed);
        return E_2.INSTANCE;
    }
}

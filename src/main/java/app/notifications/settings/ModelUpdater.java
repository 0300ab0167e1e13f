/*
 * Captures a NotificationChannelModel, an enabled flag, a one-argument callback and an L_2 value.
 * Each two-argument invoke renders ChannelItem with them and the composer, passing N0_2.m(1) as
 * the last argument.
 */
package app.notifications.settings;

import A0.N0_2;

import F6.E_2;

import j0.L_2;

public final class ModelUpdater implements U6.p_2 {
    public final NotificationChannelModel model;
    public final boolean enabled;
    public final U6.l_2 onSelect;
    public final L_2 colors;

    public ModelUpdater(NotificationChannelModel channel, boolean z, U6.l_2 function1Callback, L_2 ContentPadding, int i) {
        this.model = channel;
        this.enabled = z;
        this.onSelect = function1Callback;
        // colors holds the fourth constructor argument, and ChannelItem receives it in the same
        // fourth position.
        this.colors = ContentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws at the getClass call below; no other use is made of it.
        A0.j_2 $composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        int $changed = N0_2.m(1);
        NotificationScreenKt.ChannelItem(this.model, this.enabled, this.onSelect, this.colors, $composer, $changed);
        return E_2.INSTANCE;
    }
}

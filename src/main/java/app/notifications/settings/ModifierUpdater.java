/*
 * Captures screen state, a one-argument callback, an f0_2 value, an L_2 value and a float. Each
 * two-argument invoke passes them, with the composer, to ChannelScaffold and returns E_2.INSTANCE.
 */
package app.notifications.settings;

import A0.N0_2;

import F6.E_2;

import U0.f0_2;

import j0.L_2;

public final class ModifierUpdater implements U6.p_2 {
    public final NotificationScreenState state;
    public final U6.l_2 onChange;
    public final f0_2 style;
    public final float elevation;
    public final L_2 shape;

    public ModifierUpdater(NotificationScreenState notificationScreenState, U6.l_2 function1Callback, f0_2 shape, L_2 contentPadding, float f, int i) {
        this.state = notificationScreenState;
        this.onChange = function1Callback;
        // style receives the f0_2 argument and shape receives the L_2 argument, and
        // ChannelScaffold takes them in that order, followed by elevation.
        this.style = shape;
        this.shape = contentPadding;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws at the getClass call below; its value is not used.
        A0.j_2 $composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        int $changed = N0_2.m(1);
        NotificationScreenKt.ChannelScaffold(this.state, this.onChange, this.style, this.shape, this.elevation, $composer, $changed);
        return E_2.INSTANCE;
    }
}

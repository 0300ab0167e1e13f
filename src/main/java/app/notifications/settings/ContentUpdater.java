/*
 * Adapts a stored zero-argument callback into a two-argument callable. Each invoke takes a
 * composer and an Integer, renders NotificationRoute with the callback, and returns E_2.INSTANCE.
 */
package app.notifications.settings;

import A0.N0_2;

import F6.E_2;

public final class ContentUpdater implements U6.p_2 {
    public final U6.a_2 content;

    public ContentUpdater(int flags, U6.a_2 clickHandler) {
        this.content = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an A0.j_2. A null second argument throws at the getClass call
        // below, and its value is never read.
        A0.j_2 $composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        int $changed = N0_2.m(1);
        NotificationScreenKt.NotificationRoute(content, $composer, $changed);
        return E_2.INSTANCE;
    }
}

/*
 * Wraps one Div2View so that the static Div2View.a call on it can be passed around and run as a
 * Runnable.
 */
package app.div.action;

import com.yandex.div.core.view2.Div2View;

public final class Div2ViewRunnable implements Runnable {
    public final Div2View view;

    public Div2ViewRunnable(Div2View key) {
        this.view = key;
    }

    @Override
    public final void run() {
        Div2View.a(this.view);
    }
}

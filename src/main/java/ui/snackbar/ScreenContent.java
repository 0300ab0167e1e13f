/*
 * Composable callback that redraws SnackbarHost with arguments captured at construction. It takes
 * the session, navigator, modifier, three styling values, the listener and two int flags. On
 * invoke it takes the Composer from the first argument and forwards everything to SnackbarHost,
 * then returns Unit.
 */
package ui.snackbar;

import A0.N0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import U6.q_2;

import b0.A0_2;
import b0.y0_2;

import session.Session;

public final class ScreenContent implements Function2 {
    public final q_2 $navigator;
    public final I0.b_2 $listener;
    public final androidx.compose.ui.d_2 $modifier;
    public final Session $session;
    public final M0.d_2 $this_with;
    public final y0_2 $this_with$1;
    public final A0_2 $this_with$2;
    public final int $$changed;
    public final int $$changed1;

    public ScreenContent(Session session, q_2 navigator, androidx.compose.ui.d_2 modifier, M0.d_2 density, y0_2 theme, A0_2 typography, I0.b_2 listener, int flags, int state) {
        this.$session = session;
        this.$navigator = navigator;
        this.$modifier = modifier;
        this.$this_with = density;
        this.$this_with$1 = theme;
        this.$this_with$2 = typography;
        this.$listener = listener;
        this.$$changed = flags;
        this.$$changed1 = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: it is only cast and null-checked on the next
        // line, and is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored $$changed is ORed with 1 before passing through N0_2.m; for example, 4
        // becomes 5. $$changed1 is passed on as stored.
        int changed = N0_2.m(this.$$changed | 1);
        SnackbarHostKt.SnackbarHost(this.$session, this.$navigator, this.$modifier, this.$this_with, this.$this_with$1, this.$this_with$2, this.$listener, composer, changed, this.$$changed1);
        return Unit.INSTANCE;
    }
}

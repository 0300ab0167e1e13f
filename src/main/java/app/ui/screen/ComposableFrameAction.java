/*
 * Forwards a captured modifier, state and back callback to ProfileScreenKt.ProfileHeader with the
 * composer given to invoke.
 */
package app.ui.screen;

public final class ComposableFrameAction implements U6.p_2 {

    public final androidx.compose.ui.d_2 modifier;
    public final AiMainScreenState state;
    public final U6.a_2 onBack;
    public final int changed;

    public ComposableFrameAction(androidx.compose.ui.d_2 async, AiMainScreenState state, U6.a_2 onBack, int i) {
        this.modifier = async;
        this.state = state;
        this.onBack = onBack;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.j_2 composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from the captured changed value with bit 0 forced on before A0.N0_2.m;
        // for example changed 6 becomes 7, and 7 stays 7.
        int flags = A0.N0_2.m(this.changed | 1);
        ProfileScreenKt.ProfileHeader(this.modifier, this.state, this.onBack, composer, flags);
        return F6.E_2.INSTANCE;
    }
}

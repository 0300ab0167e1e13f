/*
 * Wraps one call to ProfileScreenKt.PhotoSection as a two-argument invokable: the constructor
 * captures the modifier, state and four callbacks, and invoke later forwards them unchanged, in
 * that order, with the composer it receives.
 */
package app.ui.screen;

public final class AiMainBottomBarComposable implements U6.p_2 {

    public final androidx.compose.ui.d_2 modifier;
    public final AiMainScreenState state;
    public final U6.l_2 onUpdate;
    public final U6.a_2 onSuccess;
    public final U6.l_2 error;
    public final U6.l_2 bitmap;

    public AiMainBottomBarComposable(androidx.compose.ui.d_2 async, AiMainScreenState state, U6.l_2 onUpdate, U6.a_2 onSuccess, U6.l_2 error, U6.l_2 bitmap, int i) {
        this.modifier = async;
        this.state = state;
        this.onUpdate = onUpdate;
        this.onSuccess = onSuccess;
        this.error = error;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.j_2 composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only type-checked above; the flags passed on always come from
        // A0.N0_2.m(7), not from the caller's value.
        int flags = A0.N0_2.m(7);
        ProfileScreenKt.PhotoSection(this.modifier, this.state, this.onUpdate, this.onSuccess, this.error, this.bitmap, composer, flags);
        return F6.E_2.INSTANCE;
    }
}

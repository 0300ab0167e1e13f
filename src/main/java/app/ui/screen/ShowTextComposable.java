/*
 * Shows the captured text through ProfileScreenKt.ErrorMessage with the composer passed to invoke
 * and flags from A0.N0_2.m(7); the caller's Integer is only type-checked.
 */
package app.ui.screen;

public final class ShowTextComposable implements U6.p_2 {

    public final String text;

    public ShowTextComposable(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.j_2 composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        int flags = A0.N0_2.m(7);
        ProfileScreenKt.ErrorMessage(this.text, composer, flags);
        return F6.E_2.INSTANCE;
    }
}

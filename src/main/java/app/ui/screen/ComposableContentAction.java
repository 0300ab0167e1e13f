/*
 * Holds either a String or an I0.b_2, and the constructor used fixes kind: the String constructor
 * sets 0, the I0.b_2 constructor sets 1, so value's type always matches kind.
 */
package app.ui.screen;

public final class ComposableContentAction implements U6.p_2 {

    public final int kind;
    public final Object value;

    public ComposableContentAction(I0.b_2 composableLambda) {
        this.kind = 1;
        this.value = composableLambda;
    }

    public ComposableContentAction(String str, int i) {
        this.kind = 0;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F6.E_2 unit;
        switch (this.kind) {
            // Kind 0 shows the stored string through ProfileScreenKt.SubtitleText with flags from
            // A0.N0_2.m(7).
            case 0:
                String str = (String) this.value;
                A0.j_2 composer = (A0.j_2) obj;
                ((Integer) obj2).getClass();
                ProfileScreenKt.SubtitleText(str, composer, A0.N0_2.m(7));
                unit = F6.E_2.INSTANCE;
                break;
            default:
                I0.b_2 content = (I0.b_2) this.value;
                A0.j_2 composer2 = (A0.j_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 1 runs the wrapped content with Integer 0 only when composer.B allows it,
                // else calls composer.x; the caller's flags are never passed on to the content.
                if (composer2.B(intValue & 1, (intValue & 3) != 2)) {
                    content.invoke(composer2, Integer.valueOf(0));
                } else {
                    composer2.x();
                }
                unit = F6.E_2.INSTANCE;
                break;
        }
        return unit;
    }
}

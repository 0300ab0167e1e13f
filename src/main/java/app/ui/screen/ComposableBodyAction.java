/*
 * Calls one of two composables chosen by kind, casting the stored content to the type that
 * composable needs.
 */
package app.ui.screen;

import feature.task.TaskScreenKt;

public final class ComposableBodyAction implements U6.p_2 {

    public final int kind;
    public final F6.g_2 content;

    public ComposableBodyAction(F6.g_2 content, int i, int i2) {
        this.kind = i2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F6.E_2 unit;
        switch (this.kind) {
            // Kind 0 expects content to be an I0.b_2 and passes it to
            // ProfileScreenKt.ProfileScaffold; a wrong type fails with ClassCastException.
            case 0:
                I0.b_2 composableLambda = (I0.b_2) this.content;
                A0.j_2 composer = (A0.j_2) obj;
                ((Integer) obj2).getClass();
                ProfileScreenKt.ProfileScaffold(composableLambda, composer, A0.N0_2.m(7));
                unit = F6.E_2.INSTANCE;
                break;
            // Every other kind expects a U6.a_2 and hands it to TaskScreenKt.VideoThumbnail, again
            // with flags from A0.N0_2.m(7).
            default:
                U6.a_2 function0 = (U6.a_2) this.content;
                A0.j_2 composer2 = (A0.j_2) obj;
                ((Integer) obj2).getClass();
                TaskScreenKt.VideoThumbnail(function0, composer2, A0.N0_2.m(7));
                unit = F6.E_2.INSTANCE;
                break;
        }
        return unit;
    }
}

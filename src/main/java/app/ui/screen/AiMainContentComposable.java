/*
 * Holds two U6.a_2 and two U6.l_2 values and, when invoked with a composer, forwards them in
 * constructor order to ProfileScreenKt.ProfileContent.
 */
package app.ui.screen;

public final class AiMainContentComposable implements U6.p_2 {

    public final U6.a_2 localFile;
    public final U6.a_2 remoteFile;
    public final U6.l_2 text;
    public final U6.l_2 bitmap;

    public AiMainContentComposable(U6.a_2 localFile, U6.a_2 remoteFile, U6.l_2 text, U6.l_2 bitmap, int i) {
        this.localFile = localFile;
        this.remoteFile = remoteFile;
        this.text = text;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.j_2 composer = (A0.j_2) obj;
        ((Integer) obj2).getClass();
        // Only the argument's type is checked; the flags forwarded are always A0.N0_2.m(1),
        // whatever Integer the caller passed.
        int flags = A0.N0_2.m(1);
        ProfileScreenKt.ProfileContent(this.localFile, this.remoteFile, this.text, this.bitmap, composer, flags);
        return F6.E_2.INSTANCE;
    }
}

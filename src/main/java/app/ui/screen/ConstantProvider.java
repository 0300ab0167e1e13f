/*
 * Returns a value picked by kind on each call.
 */
package app.ui.screen;

public final class ConstantProvider implements U6.a_2 {

    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kind 0 wraps Boolean.FALSE with G6.P_2.k.
            case 0:
                Boolean boolValueOf = Boolean.FALSE;
                result = G6.P_2.k(boolValueOf);
                break;
            // Kind 1 builds a fresh a8.f_2 for the logo drawable key, holding via G6.P_2.r a
            // single a8.I_2 of G6.C_2.INSTANCE and the packaged PNG path; a new object is made on
            // every call.
            case 1:
                result = new a8.f_2("drawable:gdz_logo",
                        G6.P_2.r(new a8.I_2(G6.C_2.INSTANCE,
                        "composeResources/gdz_app.feature.ai_main.generated.resources/drawable/gdz_logo.png")));
                break;
            // Any other kind returns F6.E_2.INSTANCE.
            default:
                result = F6.E_2.INSTANCE;
                break;
        }
        return result;
    }
}

/*
 * Runs one of two actions chosen by the kind given at construction.
 */
package app.ui.screen;

public final class CameraPermissionDeniedAction implements U6.a_2 {

    public final int kind;
    public final Object target;

    public CameraPermissionDeniedAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        F6.E_2 unit;
        switch (this.kind) {
            // Kind 0 treats target as an A0.p0_2, sets it to false and prints a console line; any
            // other kind does nothing and just returns F6.E_2.INSTANCE.
            case 0:
                ((A0.p0_2) this.target).setValue(Boolean.FALSE);
                java.lang.System.out.println("Camera Permission Denied");
                unit = F6.E_2.INSTANCE;
                break;
            default:
                unit = F6.E_2.INSTANCE;
                break;
        }
        return unit;
    }
}

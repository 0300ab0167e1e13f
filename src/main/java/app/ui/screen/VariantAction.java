/*
 * Runs one of five branches chosen by kind, casting target to whatever that branch needs.
 */
package app.ui.screen;

public final class VariantAction implements U6.a_2 {

    public final int kind;
    public final Object target;

    public VariantAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kind 0 sends OnHideAuthorizationAlert to the AssistantViewModel in target.
            case 0:
                ((AssistantViewModel) this.target).onAction(AiMainAction.OnHideAuthorizationAlert.INSTANCE);
                result = F6.E_2.INSTANCE;
                break;
            // Kind 1 ignores target and just returns F6.E_2.INSTANCE.
            case 1:
                result = F6.E_2.INSTANCE;
                break;
            // Kind 2 sets the A0.p0_2 in target to false.
            case 2:
                ((A0.p0_2) this.target).setValue(Boolean.FALSE);
                result = F6.E_2.INSTANCE;
                break;
            // Kind 3 returns whatever G6.r_2.g gives for the target.
            case 3:
                result = G6.r_2.g((k3.j_2.a_2) this.target);
                break;
            // Any other kind treats target as a byte array, passes a new z7.a_2 and the array to
            // B6.a_2.b, and returns that z7.a_2.
            default:
                byte[] array = (byte[]) this.target;
                z7.a_2 buffer = new z7.a_2();
                B6.a_2.b(buffer, array);
                result = buffer;
                break;
        }
        return result;
    }
}

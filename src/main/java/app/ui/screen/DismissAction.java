/*
 * Performs one of two dismissals picked by kind, with target cast to the type that kind needs.
 */
package app.ui.screen;

public final class DismissAction implements U6.a_2 {

    public final int kind;
    public final Object target;

    public DismissAction(Object viewModel, int i) {
        this.kind = i;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kind 0 sends OnHideOffLimitAlert to the AssistantViewModel held in target.
            case 0:
                ((AssistantViewModel) this.target).onAction(AiMainAction.OnHideOffLimitAlert.INSTANCE);
                result = F6.E_2.INSTANCE;
                break;
            // Every other kind sets the A0.p0_2 in target to false; any other target type fails
            // with ClassCastException.
            default:
                ((A0.p0_2) this.target).setValue(Boolean.FALSE);
                result = F6.E_2.INSTANCE;
                break;
        }
        return result;
    }
}

/*
 * On invoke, wraps the stored callback in AiMainAction.OnGetResponse and passes that action to
 * onSelect; every call creates a new action object.
 */
package app.ui.screen;

public final class OpenEventAction implements U6.a_2 {

    public final U6.l_2 onSelect;
    public final U6.l_2 callback;

    public OpenEventAction(U6.l_2 onSelect, U6.l_2 callback) {
        this.onSelect = onSelect;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new AiMainAction.OnGetResponse(this.callback));
        return F6.E_2.INSTANCE;
    }
}

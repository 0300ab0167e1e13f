/*
 * Branches on the show flag: when it is true the callback is called with null, otherwise result is
 * set to true.
 */
package app.ui.screen;

public final class ToggleDialogAction implements U6.a_2 {

    public final U6.l_2 callback;
    public final A0.p0_2 show;
    public final A0.p0_2 result;

    public ToggleDialogAction(U6.l_2 callback, A0.p0_2 show, A0.p0_2 result) {
        this.callback = callback;
        this.show = show;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        A0.p0_2 mutableState = this.show;
        // Only one of the two effects happens per call, and show itself is never changed here, so
        // repeated calls while show is false keep setting result.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.callback.invoke(null);
        } else {
            Boolean bool = Boolean.TRUE;
            this.result.setValue(bool);
        }
        return F6.E_2.INSTANCE;
    }
}

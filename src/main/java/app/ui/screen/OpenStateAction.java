/*
 * On invoke, wraps the callback in a StringCallbackLambda, puts that into
 * AiMainAction.OnImagesSelect and hands the action to onSelect; every call builds new wrapper
 * objects.
 */
package app.ui.screen;

public final class OpenStateAction implements U6.a_2 {

    public final U6.l_2 onSelect;
    public final U6.l_2 callback;

    public OpenStateAction(U6.l_2 onSelect, U6.l_2 callback) {
        this.onSelect = onSelect;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new AiMainAction.OnImagesSelect(new StringCallbackLambda(this.callback)));
        return F6.E_2.INSTANCE;
    }
}

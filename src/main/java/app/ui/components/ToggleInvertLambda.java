/*
 * Click handler that passes the opposite of the boolean it was built with to onChange. Built with
 * false, every click reports true.
 */
package app.ui.components;

public final class ToggleInvertLambda implements functions.ClickHandler {
    public final functions.Function1Callback onChange;
    public final boolean enabled;

    public ToggleInvertLambda(boolean value, functions.Function1Callback onChange) {
        this.onChange = onChange;
        this.enabled = value;
    }

    @Override
    public final Object invoke() {
        Boolean newValue = !this.enabled;
        this.onChange.invoke(newValue);
        return app.coroutines.Unit.INSTANCE;
    }
}

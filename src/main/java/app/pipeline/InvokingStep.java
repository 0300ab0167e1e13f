package app.pipeline;

/**
 * Stepper that invokes its action on the receiver and returns the given version.
 */
public final class InvokingStep<Output> implements Stepper<Output> {

    public final Action action;

    public InvokingStep(Action action) {
        this.action = action;
    }

    /**
     * Ignores extra: the action runs on the receiver first, then the version comes back unchanged,
     * boxed as an Integer.
     */
    @Override
    public final Object step(SelfSupplier receiver, String extra, int version) {
        action.invoke(receiver);
        return version;
    }
}

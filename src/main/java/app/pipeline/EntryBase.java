package app.pipeline;

/**
 * Base for entries with a priority and a label.
 */
public abstract class EntryBase<Receiver> {

    public final Integer priority;

    public final String label;

    public abstract SupportEvent create(int target, int value, Object caller, String from);

    /**
     * Neither argument is checked; priority is a boxed Integer and may therefore be null.
     */
    public EntryBase(Integer priority, String label) {
        this.priority = priority;
        this.label = label;
    }
}

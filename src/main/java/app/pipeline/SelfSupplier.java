package app.pipeline;

/**
 * Supplies an instance of its own type.
 */
public interface SelfSupplier<Self> {
    /**
     * Returns a value typed as Self, whatever type argument the implementer chose.
     */
    public abstract Self get();
}

/*
 * Merges a value with a target and returns the resulting value.
 */
package app.pipeline;

public interface Combiner<Target, Value> {
    Value combine(Target target, Value value);
}

/*
 * Defines one step over a receiver, an extra string and an int version.
 */
package app.pipeline;

public interface Stepper<Output> {

    Object step(SelfSupplier receiver, String extra, int version);
}

/*
 * Holds one shared instance, which SpanApplier touches before it builds a locale span.
 */
package app.textspan;

public final class SpanStyleDefaults {
    public static final SpanStyleDefaults INSTANCE = new SpanStyleDefaults();
}

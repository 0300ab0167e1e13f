/*
 * Defines two singleton subkinds of Kind for colors, each exposed through one shared INSTANCE
 * object.
 */
package app.types;

public abstract class ColorKind extends Kind {
    public static final class Primary extends ColorKind {
        public static final ColorKind.Primary INSTANCE = new ColorKind.Primary();
    }

    public static final class Secondary extends ColorKind {
        public static final ColorKind.Secondary INSTANCE = new ColorKind.Secondary();
    }
}

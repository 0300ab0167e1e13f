/*
 * Defines several singleton subkinds of Kind for lists, each exposed through one shared INSTANCE
 * field. The abstract base itself cannot be created directly.
 */
package app.types;

public abstract class ListKind extends Kind {
    public static final class Default extends ListKind {
        public static final ListKind.Default INSTANCE = new ListKind.Default();
    }

    public static final class Sorted extends ListKind {
        public static final ListKind.Sorted INSTANCE = new ListKind.Sorted();
    }

    public static final class Unique extends ListKind {
        public static final ListKind.Unique INSTANCE = new ListKind.Unique();
    }

    public static final class Indexed extends ListKind {
        public static final ListKind.Indexed INSTANCE = new ListKind.Indexed();
    }
}

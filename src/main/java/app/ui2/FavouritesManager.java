/*
 * Declares operations for clearing, removing by index and removing favourites, and for selecting
 * them. select reports its outcome as one of the singleton result objects defined below.
 */
package app.ui2;

public interface FavouritesManager {
    void clear();

    void removeAt(int i);

    SelectionResult select(boolean first, boolean second);

    void remove();

    /**
     * The results carry no data, so callers tell them apart by type or by the shared INSTANCE.
     * Four outcomes are declared.
     */
    abstract class SelectionResult {
        public static final class Selected extends SelectionResult {
            public static final SelectionResult.Selected INSTANCE = new SelectionResult.Selected();
        }

        public static final class Deselected extends SelectionResult {
            public static final SelectionResult.Deselected INSTANCE = new SelectionResult.Deselected();
        }

        public static final class Unchanged extends SelectionResult {
            public static final SelectionResult.Unchanged INSTANCE = new SelectionResult.Unchanged();
        }

        public static final class Limited extends SelectionResult {
            public static final SelectionResult.Limited INSTANCE = new SelectionResult.Limited();
        }
    }
}

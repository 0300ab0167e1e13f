package precondition;

/**
 * Helpers that only throw, so each caller keeps its condition test inline.
 */
public final class Preconditions {
   // Always throws; callers perform the check themselves.
   public static final void checkArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   // Always throws; callers perform the check themselves.
   public static final void checkState(String message) {
      throw new IllegalStateException(message);
   }
}

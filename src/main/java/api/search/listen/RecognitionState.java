/*
 * Four outcome states, each a subclass with a single shared INSTANCE. No subclass overrides
 * equals, so comparisons are by identity: a separately constructed Idle does not equal
 * Idle.INSTANCE.
 */
package api.search.listen;

public abstract class RecognitionState {

    public static final class Failure extends RecognitionState {
        public static final RecognitionState.Failure INSTANCE = new RecognitionState.Failure();
    }

    public static final class Idle extends RecognitionState {
        public static final RecognitionState.Idle INSTANCE = new RecognitionState.Idle();
    }

    public static final class Loading extends RecognitionState {
        public static final RecognitionState.Loading INSTANCE = new RecognitionState.Loading();
    }

    public static final class Success extends RecognitionState {
        public static final RecognitionState.Success INSTANCE = new RecognitionState.Success();
    }
}

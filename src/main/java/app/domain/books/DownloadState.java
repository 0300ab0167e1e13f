/*
 * Models a download as one of three states (ready, loading or failed), each exposed as a shared
 * `INSTANCE` that callers can compare against.
 */
package app.domain.books;

public abstract class DownloadState {
    
    public static final class ReadyState extends DownloadState {
        public static final ReadyState INSTANCE = new ReadyState();
    }

    
    public static final class LoadingState extends DownloadState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    
    public static final class FailedState extends DownloadState {
        public static final FailedState INSTANCE = new FailedState();
    }
}

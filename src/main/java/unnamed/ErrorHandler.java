/*
 * Callback for reported throwables; IGNORE is a handler that discards them.
 */
package unnamed;

public interface ErrorHandler {
    public static final ErrorHandler IGNORE = new ErrorHandler() {
        @Override
        public final void onError(Throwable throwable) {
        }
    };

    void onError(Throwable error);
}

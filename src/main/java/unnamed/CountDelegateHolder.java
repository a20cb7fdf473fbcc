package unnamed;

/**
 * Where the count broadcast of one now playing view is dispatched (the main thread).
 */
public final class CountDelegateHolder {
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public final void dispatch(Runnable runnable) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }
}

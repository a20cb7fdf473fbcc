/*
 * Starts an asynchronous server-time lookup through ServerTimeTask and reports the outcome to a
 * callback.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ServerTimeLoader {
    /**
     * Weak, so the loader does not keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    static final String[] projection = { "server_time" };

    /** A loader over the application's context (as ServiceLocator makes it). */
    public ServerTimeLoader() {
        this(ServiceLocator.get(ApplicationContextHolder.class).context);
    }

    public ServerTimeLoader(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    public final void fetchServerTime(ServerTimeCallback callback) {
        Context context = contextRef.get();
        // If the context was collected, the failure is reported at once on the caller's thread.
        if (context == null) {
            callback.onFailure();
            return;
        }
        new ServerTimeTask(context, callback).execute(new Void[0]);
    }
}

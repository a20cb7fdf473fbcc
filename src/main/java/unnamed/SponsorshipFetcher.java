package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.spotify.cosmos.android.Resolver;

/**
 * Sends the sponsorship requests through a resolver of its own and delivers the answers on the
 * main thread. requestPending keeps one list request in flight at a time; requestCount (under lock)
 * counts the requests not yet answered.
 */
public final class SponsorshipFetcher {
    final Object lock = new Object();
    boolean requestPending;
    int requestCount;
    private final Context context;
    private Resolver resolver;
    private Handler handler;

    public SponsorshipFetcher(Context context) {
        this.context = context;
    }

    public synchronized Resolver getResolver() {
        if (resolver == null) {
            resolver = new Resolver(context);
            resolver.connect();
        }
        return resolver;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** A request was answered (or failed). */
    void onRequestDone(boolean listRequest) {
        synchronized (lock) {
            if (requestCount > 0) {
                requestCount--;
            }
        }
        if (listRequest) {
            requestPending = false;
        }
    }

    public int pendingRequests() {
        synchronized (lock) {
            return requestCount;
        }
    }
}

package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.Subscription;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.util.Collections;
import java.util.Map;

/**
 * Looks entities up in one of the core's decorate endpoints: the subclass builds the URI for the
 * requested uris and parses the response into entities by URI, which go to the observer. A failed
 * status, a parse failure or a resolver error goes to the observer's onError.
 */
public abstract class DecorateRequest<T> implements EntityRequest {
    protected final Context context;
    protected final Resolver resolver;
    protected final EntityObserver<T> observer;
    /** The URIs of the current request; buildUri() reads them. */
    protected String[] uris;
    private Subscription subscription;

    protected DecorateRequest(Context context, Resolver resolver, EntityObserver<T> observer) {
        this.context = context;
        this.resolver = resolver;
        this.observer = observer;
    }

    protected abstract String buildUri();

    protected abstract Map<String, T> parseResponse(byte[] response) throws Exception;

    /** Decorates the uris once, or (subscribe) again whenever the core's answer changes. */
    @Override
    public void decorate(boolean subscribe, String[] uris) {
        cancel();
        this.uris = uris;
        Request request = new Request(subscribe ? Request.SUB : Request.GET, buildUri());
        Receiver receiver = new Receiver();
        if (subscribe) {
            subscription = resolver.subscribe(request, receiver);
        } else {
            resolver.resolve(request, receiver);
        }
    }

    @Override
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private final class Receiver extends Resolver.CallbackReceiver {
        Receiver() {
            super(null);
        }

        @Override
        protected void onResolved(Response response) {
            if (!response.isSuccess()) {
                observer.onError(new IllegalStateException("Decorating " + response.getUri() + " failed with status "
                        + response.getStatus()));
                return;
            }
            Map<String, T> entities;
            try {
                entities = parseResponse(response.getBody());
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            observer.onEntities(entities == null ? Collections.<String, T>emptyMap() : entities);
        }

        @Override
        protected void onError(Throwable error) {
            observer.onError(error);
        }
    }
}

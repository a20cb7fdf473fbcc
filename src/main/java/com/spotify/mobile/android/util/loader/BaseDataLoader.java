package com.spotify.mobile.android.util.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.Subscription;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.util.SortOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

import unnamed.JsonParcels;
import unnamed.PagedItems;
import unnamed.RecentlyPlayedListener2;

/**
 * The base of the loaders that read pages of items from a core URI through the cosmos resolver.
 * A load sends the decoration policy (which fields to fill) as the request's JSON body; the
 * response body is parsed by the subclass (parseJson). The last result of each URI is kept, as
 * the subclass's stored bytes (toBytes), so a screen can show it at once on its next start
 * (loadCached). Listeners hear results on the main thread. I is the item type, P the page type,
 * Q the policy type of the loader.
 */
public abstract class BaseDataLoader<I, P, Q> {
    private static final Map<String, byte[]> STORED = Collections.synchronizedMap(new HashMap<String, byte[]>());

    protected final Context context;
    protected final Resolver resolver;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Subscription subscription;

    /** The text the loaded items are filtered by, or null. */
    public String textFilter;
    /** The sort order the items are requested in, or null. */
    public String sortOrder;
    public SortOption sortOption;
    public boolean sortEnabled;

    protected BaseDataLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    /** Parses a response body. By default the same as parseResult. */
    protected PagedItems parseJson(byte[] data) throws Exception {
        return parseResult(data);
    }

    /** By default the same as deserialize. */
    protected PagedItems parseResult(byte[] data) throws java.io.IOException {
        return deserialize(data);
    }

    protected PagedItems deserialize(byte[] data) throws java.io.IOException {
        throw new UnsupportedOperationException(getClass().getName() + " parses no responses");
    }

    /** Parses stored bytes (from toBytes). By default the same as parseParcel. */
    protected PagedItems deserializeStored(byte[] data) throws Exception {
        return parseParcel(data);
    }

    /** By default the same as parseData. */
    protected PagedItems parseParcel(byte[] data) throws java.io.IOException {
        try {
            return parseData(data);
        } catch (java.io.IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
    }

    protected PagedItems parseData(byte[] data) throws Exception {
        throw new UnsupportedOperationException(getClass().getName() + " reads no stored items");
    }

    /** The bytes a result is stored as. By default the same as serialize. */
    protected byte[] toBytes(PagedItems items) {
        return serialize(items);
    }

    /** None (the result is not stored) by default. */
    protected byte[] serialize(PagedItems items) {
        return null;
    }

    private Request request(String url, Object policy) {
        return request(Request.GET, url, policy);
    }

    private Request request(String action, String url, Object policy) {
        byte[] body = null;
        if (policy != null) {
            try {
                body = JsonParcels.mapper().writeValueAsBytes(Collections.singletonMap("policy", policy));
            } catch (java.io.IOException e) {
                Logger.error(e, "Could not write the policy of %s", new Object[] {url});
            }
        }
        return new Request(action, url, Collections.<String, String>emptyMap(), body);
    }

    private PagedItems parse(String url, Response response) throws Exception {
        if (response.getStatus() / 100 != 2) {
            throw new IllegalStateException("Status " + response.getStatus() + " for " + url);
        }
        PagedItems items = parseJson(response.getBody());
        byte[] stored = items == null ? null : toBytes(items);
        if (stored != null) {
            STORED.put(url, stored);
        }
        return items;
    }

    /** Loads the items once. */
    @SuppressWarnings("unchecked")
    protected final <T> Observable<T> load(final String url, final Object policy) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                resolver.resolve(request(url, policy), new Resolver.CallbackReceiver(mainHandler) {
                    @Override
                    protected void onResolved(Response response) {
                        try {
                            subscriber.onNext((T) parse(url, response));
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    protected void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
            }
        });
    }

    /** Subscribes to the URI: the items now and again on every change, until unsubscribed. */
    @SuppressWarnings("unchecked")
    protected final <T> Observable<T> subscribe(final String url, final Object policy) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                final Subscription core = resolver.subscribe(request(Request.SUB, url, policy), new Resolver.CallbackReceiver(mainHandler) {
                    @Override
                    protected void onResolved(Response response) {
                        try {
                            subscriber.onNext((T) parse(url, response));
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    protected void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
                subscriber.add(rx.subscriptions.Subscriptions.create(core::unsubscribe));
            }
        });
    }

    /** The items last loaded from the URI, if any were stored; completes without items otherwise. */
    @SuppressWarnings("unchecked")
    protected final <T> Observable<T> loadCached(String url, Object policy) {
        byte[] stored = STORED.get(url);
        if (stored == null) {
            return Observable.empty();
        }
        try {
            return Observable.just((T) deserializeStored(stored));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /** Hands the stored items of the URI, if any, to the listener. */
    protected final void loadCachedInto(String url, RecentlyPlayedListener2<?> listener, Object policy) {
        byte[] stored = STORED.get(url);
        if (stored != null) {
            try {
                listener.onResult(deserializeStored(stored));
            } catch (Exception e) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    /** Subscribes to the URI: the listener hears the items now and on every change, until stop. */
    protected final void loadInto(final String url, final RecentlyPlayedListener2<?> listener, Object policy) {
        stop();
        subscription = resolver.subscribe(request(Request.SUB, url, policy), new Resolver.CallbackReceiver(mainHandler) {
            @Override
            protected void onResolved(Response response) {
                try {
                    listener.onResult(parse(url, response));
                } catch (Exception e) {
                    listener.onError(String.valueOf(e.getMessage()));
                }
            }

            @Override
            protected void onError(Throwable error) {
                listener.onError(String.valueOf(error.getMessage()));
            }
        });
    }

    /** Same as load. */
    protected final <T> Observable<T> loadFromUri(String url, Object policy) {
        return load(url, policy);
    }

    /**
     * Same as loadInto; with stored true the stored items, if any, are handed over first. The
     * extra value is not sent.
     */
    protected final void subscribeToUri(String url, Object extra, RecentlyPlayedListener2<?> listener, boolean stored) {
        if (stored) {
            loadCachedInto(url, listener, null);
        }
        loadInto(url, listener, null);
    }

    /** Same as loadInto. */
    protected final void request(String url, RecentlyPlayedListener2<?> listener, Object policy) {
        loadInto(url, listener, policy);
    }

    /** Whether a subscription (loadInto) is open. */
    public final boolean isStarted() {
        return subscription != null && subscription.isActive();
    }

    /** Drops the current subscription, so the next load asks the core afresh. */
    public final void refresh() {
        stop();
    }

    /** The range of items requested: from start, at most length of them (a negative length: all). */
    public int rangeStart;
    public int rangeLength = -1;

    public final void setRange(int start, int length) {
        rangeStart = start;
        rangeLength = length;
    }

    /** Ends the subscription, if any. */
    public final void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}

// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which no
// Maven Central package serves. Play services is never present here: connecting fails with
// SERVICE_MISSING, and API calls handed to execute/enqueue are not run by any service (a
// Runnable call is run, so that it can fail itself). Clients registered by the builder (by key)
// are kept; every client made is listed by getAllClients() until it is disconnected.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {

    /** Waits for a client's pending work; released when the work ends. */
    public interface CompletionListener {
        void releaseWaiter();
    }

    /** The key of an API's client in a GoogleApiClient. */
    public static class ClientKey<C> {
    }

    private static final Set<GoogleApiClient> ALL = Collections.synchronizedSet(new LinkedHashSet<GoogleApiClient>());

    private final Context context;
    private final Map<ClientKey<?>, Object> clients = new HashMap<>();

    public GoogleApiClient(Context context) {
        this.context = context;
        ALL.add(this);
    }

    public static Set<GoogleApiClient> getAllClients() {
        synchronized (ALL) {
            return new LinkedHashSet<>(ALL);
        }
    }

    public Context getContext() {
        return context;
    }

    public <C> void putClient(ClientKey<C> key, C client) {
        clients.put(key, client);
    }

    /** The API client registered under the key; null when the API was not added. */
    @SuppressWarnings("unchecked")
    public <C> C getClient(ClientKey<C> key) {
        return (C) clients.get(key);
    }

    /** Connecting needs Google Play services, which is missing. */
    public ConnectionResult blockingConnect() {
        return new ConnectionResult(ConnectionResult.SERVICE_MISSING);
    }

    public boolean isConnected() {
        return false;
    }

    public void clearDefaultAccountAndReconnect() {
    }

    /** Signs the client's account out; no account is ever signed in here. */
    public void signOut() {
    }

    public void disconnect() {
        ALL.remove(this);
    }

    /** Hands an API call to the (missing) service; returns the call. */
    public <T> T execute(T operation) {
        if (operation instanceof Runnable) {
            ((Runnable) operation).run();
        }
        return operation;
    }

    public <T> T enqueue(T operation) {
        return execute(operation);
    }

    /** isConnected() under the short name the wear code uses. */
    public boolean i() {
        return isConnected();
    }

    /** Whether a connect is under way: never, connecting fails at once here. */
    public boolean j() {
        return false;
    }

    /** blockingConnect() under the short name the wear code uses. */
    public ConnectionResult a(java.util.concurrent.TimeUnit unit) {
        return blockingConnect();
    }

    /** disconnect() under the short name the wear code uses. */
    public void g() {
        disconnect();
    }

    /** Builds a client for the APIs added (a = addApi, b = build). */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private final java.util.List<Api> apis = new java.util.ArrayList<>();

        public Builder a(Api api) {
            apis.add(api);
            return this;
        }

        /**
         * A client built for the wearable API talks to the in-process wearable stand-in, so it
         * connects; every other client still finds Google Play services missing.
         */
        public GoogleApiClient b() {
            if (!apis.contains(com.google.android.gms.wearable.Wearable.API)) {
                return new GoogleApiClient(context);
            }
            return new GoogleApiClient(context) {
                private volatile boolean connected;

                @Override
                public ConnectionResult blockingConnect() {
                    connected = true;
                    return new ConnectionResult(ConnectionResult.SUCCESS);
                }

                @Override
                public boolean isConnected() {
                    return connected;
                }

                @Override
                public void disconnect() {
                    connected = false;
                    super.disconnect();
                }
            };
        }
    }

    /** Whether the listener will hear of pending work finishing: none is ever pending here. */
    public boolean addCompletionListener(Object listener) {
        return false;
    }
}

/*
 * Tracks queued requests and registered subscriptions behind two flags, connected and destroyed,
 * all guarded by the resolver's own lock. The callback resolve queues a request while
 * disconnected, and connect() sends the queue in call order. Subscriptions stay in the set across
 * disconnect and connect and lose only their router handle. The blocking resolve waits on a latch
 * for at most ten seconds. connect and disconnect copy the lists under the lock and then work on
 * the copies outside it.
 */
package com.spotify.cosmos.android;

import android.content.Context;
import android.os.Handler;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.Router;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The callback client of the core's router. Requests made before connect() wait and go out when
 * it connects; subscriptions are closed on disconnect() and reopened (getting the current state
 * again) on connect(); destroy() ends everything, and later requests are refused.
 */
public class Resolver {

    /**
     * The upper bound for the blocking resolve. Once it passes, the call throws and the router
     * handle is cancelled.
     */
    private static final long SYNC_TIMEOUT_SECONDS = 10;

    private final Router router;
    /**
     * Callback requests made while disconnected, kept in call order. connect() sends them and
     * destroy() drops them.
     */
    private final List<PendingRequest> pending = new ArrayList<PendingRequest>();
    /**
     * Insertion-ordered, so connect() reopens subscriptions in the order they were made.
     * ResolverSubscription keeps identity equality, so each subscribe call adds its own entry.
     */
    private final Set<ResolverSubscription> subscriptions = new LinkedHashSet<ResolverSubscription>();
    private boolean connected;
    private boolean destroyed;

    public Resolver(Router router) {
        if (router == null) {
            throw new IllegalArgumentException("router == null");
        }
        this.router = router;
    }

    public Resolver(Context context) {
        this(Cosmos.getRouter(context));
    }

    protected Router getRouter() {
        return router;
    }

    public void connect() {
        List<PendingRequest> toSend;
        List<ResolverSubscription> toOpen;
        synchronized (this) {
            if (destroyed || connected) {
                return;
            }
            connected = true;
            // The copies are taken under the lock so that sending and opening can run outside it.
            // A request made after this point sees connected as true and is sent directly.
            toSend = new ArrayList<PendingRequest>(pending);
            pending.clear();
            toOpen = new ArrayList<ResolverSubscription>(subscriptions);
        }
        for (PendingRequest p : toSend) {
            send(p.request, p.receiver);
        }
        for (ResolverSubscription s : toOpen) {
            // Opens a new router handle for each subscription. A subscription unsubscribed after
            // the copy was taken is no longer active, so open() cancels the handle it just got.
            s.open();
        }
    }

    public void disconnect() {
        List<ResolverSubscription> toClose;
        synchronized (this) {
            if (!connected) {
                return;
            }
            connected = false;
            // Subscriptions stay registered and only their handles are cancelled, so a later
            // connect() can reopen them.
            toClose = new ArrayList<ResolverSubscription>(subscriptions);
        }
        for (ResolverSubscription s : toClose) {
            s.close();
        }
    }

    public void destroy() {
        List<ResolverSubscription> toEnd;
        synchronized (this) {
            // This runs under the same lock, which is reentrant, so the handles are closed before
            // destroyed is set.
            disconnect();
            destroyed = true;
            pending.clear();
            toEnd = new ArrayList<ResolverSubscription>(subscriptions);
            subscriptions.clear();
        }
        for (ResolverSubscription s : toEnd) {
            // Marking them inactive makes late router callbacks and any later open() drop their
            // results. unsubscribe on them still works but finds nothing to remove.
            s.active = false;
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Sends the request; the receiver gets the response (or the error). Returns false when the
     * resolver is destroyed and nothing was sent.
     */
    public boolean resolve(Request request, CallbackReceiver receiver) {
        synchronized (this) {
            if (destroyed) {
                return false;
            }
            if (!connected) {
                // Queued while disconnected; true here means the request was accepted, not that it
                // was sent.
                pending.add(new PendingRequest(request, receiver));
                return true;
            }
        }
        send(request, receiver);
        return true;
    }

    /**
     * Resolves on the calling thread and waits for the answer. The resolver must be connected.
     */
    public Response resolve(Request request) throws ResolverException {
        synchronized (this) {
            if (destroyed) {
                throw new ResolverException("Resolver is destroyed: " + request);
            }
            if (!connected) {
                throw new ResolverException("Resolver is not connected: " + request);
            }
        }
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Response> response = new AtomicReference<Response>();
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        // The callback may arrive on another thread. The latch and the atomic references carry the
        // result back to this waiting thread.
        final Router.Handle handle = router.resolve(request, new Router.Callback() {
            @Override
            public void onResponse(Response r) {
                response.set(r);
                done.countDown();
            }

            @Override
            public void onError(Throwable t) {
                error.set(t);
                done.countDown();
            }
        });
        try {
            if (!done.await(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new ResolverException("Timed out resolving " + request);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ResolverException("Interrupted resolving " + request, e);
        } finally {
            // Cancelled in every case, including after a normal answer, so no router handle is
            // left open by this call.
            handle.cancel();
        }
        // An error reported by the router is rethrown wrapped, with the original error as the
        // cause.
        if (error.get() != null) {
            throw new ResolverException("Error resolving " + request, error.get());
        }
        return response.get();
    }

    /** Subscribes to the state behind the URI: the receiver gets it now and on every change. */
    public Subscription subscribe(String uri, CallbackReceiver receiver) {
        return subscribe(new Request(Request.SUB, uri), receiver);
    }

    public Subscription subscribe(Request request, CallbackReceiver receiver) {
        ResolverSubscription subscription = new ResolverSubscription(request, receiver);
        boolean openNow;
        synchronized (this) {
            if (destroyed) {
                // Returned without being registered or opened, so isActive() is false and the
                // receiver is never called.
                subscription.active = false;
                return subscription;
            }
            subscriptions.add(subscription);
            // While disconnected the subscription is only registered; connect() opens it later.
            openNow = connected;
        }
        if (openNow) {
            subscription.open();
        }
        return subscription;
    }

    private void send(Request request, final CallbackReceiver receiver) {
        router.resolve(request, new Router.Callback() {
            @Override
            public void onResponse(Response response) {
                // Answers that arrive after destroy() are dropped; a disconnect alone does not
                // stop them.
                if (!isDestroyed()) {
                    receiver.sendOnResolved(response);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!isDestroyed()) {
                    receiver.sendOnError(error);
                }
            }
        });
    }

    private static final class PendingRequest {
        final Request request;
        final CallbackReceiver receiver;

        PendingRequest(Request request, CallbackReceiver receiver) {
            this.request = request;
            this.receiver = receiver;
        }
    }

    private final class ResolverSubscription implements Subscription, Router.Callback {
        private final Request request;
        private final CallbackReceiver receiver;
        private Router.Handle handle;
        /**
         * Volatile because router callbacks may read it on a different thread from the one that
         * calls unsubscribe or destroy.
         */
        volatile boolean active = true;

        ResolverSubscription(Request request, CallbackReceiver receiver) {
            this.request = request;
            this.receiver = receiver;
        }

        void open() {
            // The router call is made outside this object's lock; the check below then decides
            // whether to keep the handle.
            Router.Handle h = router.resolve(request, this);
            synchronized (this) {
                if (active && handle == null) {
                    handle = h;
                    return;
                }
            }
            // Reached when the subscription became inactive in the meantime or already holds a
            // handle, so the new handle is cancelled rather than kept.
            h.cancel();
        }

        void close() {
            Router.Handle h;
            synchronized (this) {
                // Taking and clearing the handle under the lock means each handle is cancelled at
                // most once, even if close runs twice.
                h = handle;
                handle = null;
            }
            if (h != null) {
                h.cancel();
            }
        }

        @Override
        public void onResponse(Response response) {
            if (active) {
                receiver.sendOnResolved(response);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (active) {
                receiver.sendOnError(error);
            }
        }

        @Override
        public void unsubscribe() {
            // Cleared first, so callbacks already in flight are dropped before the handle is
            // cancelled.
            active = false;
            close();
            synchronized (Resolver.this) {
                subscriptions.remove(this);
            }
        }

        @Override
        public boolean isActive() {
            return active;
        }
    }

    /**
     * Receives the answers of one request or subscription, on the handler's thread when a handler
     * is given, else on the thread that answers.
     */
    public abstract static class CallbackReceiver {
        private final Handler handler;

        protected CallbackReceiver(Handler handler) {
            this.handler = handler;
        }

        protected abstract void onResolved(Response response);

        protected abstract void onError(Throwable error);

        public final void sendOnResolved(final Response response) {
            if (handler == null) {
                onResolved(response);
            } else {
                // Posting keeps the answers for one receiver in order, since the handler runs
                // posted tasks in the order they were posted.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResolved(response);
                    }
                });
            }
        }

        public final void sendOnError(final Throwable error) {
            if (handler == null) {
                onError(error);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(error);
                    }
                });
            }
        }
    }
}

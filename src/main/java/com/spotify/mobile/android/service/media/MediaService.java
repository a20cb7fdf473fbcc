/*
 * Serves two kinds of clients from one Android service, and onBind picks between them by intent
 * action. The static bind and unbind pair records which application context bound each connection,
 * so that unbind can release it. Connection.connect connects the resolver, creates the player and
 * registers stateObserver, which caches the latest PlayerState and hands it to the listeners;
 * disconnect undoes this. Playback and repeat methods forward to the player and do nothing while
 * it is null. Collection methods POST JSON item lists to the collection endpoint. SubscriptionSet
 * holds subscribers that get events and are released on destroy.
 */
package com.spotify.mobile.android.service.media;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EventLogger3;
import unnamed.FolderDataLoaderFactory;
import unnamed.ListenerRegistry2;
import unnamed.MediaCallback;
import unnamed.MediaItemBrowser;
import unnamed.MediaServiceBinder;
import unnamed.PlayerStateListener;
import unnamed.RootLoader;
import unnamed.ServiceLocator;
import unnamed.Subscriber;

/**
 * The in-app media service. Internal clients (wearables, head units, the app protocol) bind with a
 * plain intent and get a {@link MediaServiceBinder} to open sessions; media browser clients bind
 * with the browser service action and browse the roots their session registered. All playback goes
 * through one cosmos player that lives while the service is connected.
 */
public class MediaService extends MediaBrowserServiceCompat {
    /**
     * Passed as both feature arguments when the player is created.
     */
    private static final String FEATURE = "media-service";
    /**
     * The action name "add" or "remove" is appended to form the POST target.
     */
    private static final String COLLECTION_URI = "sp://core-collection/unstable/@/";
    /** Contexts bound through {@link #bind(Context, ServiceConnection, String)}, to unbind later. */
    private static final Map<ServiceConnection, Context> BOUND = new HashMap<>();

    // Injected by MediaServiceMembersInjector when the app's graph is in place.
    public QueueManager queueManager;
    /**
     * onCreate creates a Resolver and an EventLogger3 itself when injection left these null.
     */
    public Resolver resolver;
    public EventLogger3 eventLogger;
    public FolderDataLoaderFactory folderDataLoaderFactory;

    public final ListenerRegistry2 listeners = new ListenerRegistry2();
    public final Connection connection = new Connection();
    public final MediaCallback connectionCallback = new ConnectionCallback();
    public Player player;
    public Flags flags;
    public MediaItemBrowser browser;
    /**
     * Last state pushed by stateObserver, or null until the first one arrives; getContextUri,
     * getCurrentTrack and resume read it.
     */
    public PlayerState playerState;
    private MediaSessionCompat mediaSession;
    /**
     * Packages that turned car mode on; the service counts as in car mode while any remain, and
     * adding a package twice has no effect.
     */
    private final Set<String> carModePackages = new LinkedHashSet<>();
    private final SubscriptionSet subscriptions = new SubscriptionSet();

    private final Player.PlayerStateObserver stateObserver = new Player.PlayerStateObserver() {
        @Override
        public void onPlayerStateReceived(PlayerState state) {
            playerState = state;
            // Listeners are copied first, so one can register or unregister during its callback
            // without changing the list being iterated.
            for (PlayerStateListener listener : new ArrayList<>(listeners.stateListeners)) {
                listener.onPlayerState(state);
            }
        }
    };

    /** Binds the context to the media service; the tag names the client in the log. */
    public static boolean bind(Context context, ServiceConnection connection, String tag) {
        Logger.debug("Binding %s to the media service", tag);
        // The application context is bound rather than the caller's, so the binding outlives a
        // single screen; a null application context falls back to the given one.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean bound = appContext.bindService(new Intent(appContext, MediaService.class), connection,
                Context.BIND_AUTO_CREATE);
        // Only successful binds are recorded, so unbinding a failed connection finds no context
        // and does nothing.
        if (bound) {
            synchronized (BOUND) {
                BOUND.put(connection, appContext);
            }
        }
        return bound;
    }

    /** Unbinds a connection made with {@link #bind(Context, ServiceConnection, String)}. */
    public static void unbind(ServiceConnection connection) {
        Context context;
        synchronized (BOUND) {
            // Removing under the lock means a second unbind of the same connection finds nothing.
            context = BOUND.remove(connection);
        }
        if (context != null) {
            context.unbindService(connection);
        }
    }

    public static SubscriptionSet subscriptions(MediaService service) {
        return service.subscriptions;
    }

    /** A subscriber saw an event: listeners get the current state again. */
    public static void onSubscriptionEvent(MediaService service) {
        // Before connect, or after disconnect, there is no player and the event is ignored.
        if (service.player != null) {
            service.player.fetchState(service.stateObserver);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Values set by injection are kept.
        if (resolver == null) {
            resolver = new Resolver(this);
        }
        if (eventLogger == null) {
            eventLogger = new EventLogger3();
        }
        browser = new MediaItemBrowser(this);
        mediaSession = new MediaSessionCompat(this, "MediaService");
        // A media controller's commands go to the player (none before the service is connected).
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                playFromUri(mediaId, null);
            }

            @Override
            public void onPlay() {
                resume();
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.pause();
                }
            }

            @Override
            public void onSkipToNext() {
                if (player != null) {
                    player.skipToNextTrack();
                }
            }

            @Override
            public void onSkipToPrevious() {
                if (player != null) {
                    player.skipToPreviousTrack();
                }
            }
        });
        // Publishing the session token lets browser clients reach this session's controller.
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Media browser clients bind with SERVICE_INTERFACE and get the browser service's binder;
        // any other intent, including a null one, gets a MediaServiceBinder.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new MediaServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        // The player is dropped first, then its resolver is disconnected, then subscribers are
        // released and the media session is freed.
        disconnect();
        if (resolver != null && resolver.isConnected()) {
            resolver.disconnect();
        }
        subscriptions.releaseAll();
        if (mediaSession != null) {
            mediaSession.release();
        }
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // A client with no root loader gets null, which the browser framework treats as a refused
        // connection.
        RootLoader loader = browser == null ? null : browser.findRootLoader(clientPackageName);
        if (loader == null) {
            return null;
        }
        return new BrowserRoot(clientPackageName, loader.getRootExtras());
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    public Flags getFlags() {
        if (flags == null) {
            // Flags are set once connect has run; before that, this throws rather than returning
            // null.
            throw new UnsupportedOperationException("Flags are not loaded");
        }
        return flags;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public String getContextUri() {
        return playerState == null ? null : playerState.contextUri();
    }

    public PlayerTrack getCurrentTrack() {
        return playerState == null ? null : playerState.track();
    }

    public void playUri(Uri uri, Player.ActionCallback callback) {
        playFromUri(uri.toString(), callback);
    }

    public void playFromUri(String uri, Player.ActionCallback callback) {
        if (player != null) {
            player.play(PlayerContext.create(uri), PlayOptions.EMPTY, callback);
        }
    }

    public void playWithExtras(String uri, Bundle extras) {
        if (player != null) {
            player.play(PlayerContext.create(uri), PlayOptions.EMPTY);
        }
    }

    /** Resumes a paused player; does nothing while it plays or before it is connected. */
    public void resume() {
        // A null state counts as paused, so resume is still sent before the first state arrives.
        if (player != null && (playerState == null || playerState.isPaused())) {
            player.resume();
        }
    }

    public void enableRepeatContext() {
        if (player != null) {
            // Track repeat is turned off before context repeat is turned on, so only context
            // repeat is active afterwards.
            player.setRepeatingTrack(false);
            player.setRepeatingContext(true);
        }
    }

    public void likeTrack(String trackUri) {
        collection("add", trackUri);
    }

    public void addUri(String uri, ViewUri viewUri) {
        collection("add", uri);
    }

    public void removeUri(String uri, ViewUri viewUri) {
        collection("remove", uri);
    }

    /** Saves the playing context; returns its uri, or null when nothing plays. */
    public String addContext(ViewUri viewUri) {
        String uri = getContextUri();
        if (uri != null) {
            addUri(uri, viewUri);
        }
        return uri;
    }

    /** Removes the playing context from the collection; returns its uri, or null. */
    public String removeContext(ViewUri viewUri) {
        String uri = getContextUri();
        if (uri != null) {
            removeUri(uri, viewUri);
        }
        return uri;
    }

    public void setCarMode(String packageName, boolean enabled) {
        if (enabled) {
            carModePackages.add(packageName);
        } else {
            carModePackages.remove(packageName);
        }
    }

    public boolean isInCarMode() {
        return !carModePackages.isEmpty();
    }

    /** Drops the player; the next session connects again. */
    public void disconnect() {
        if (player != null) {
            player.unregisterPlayerStateObserver(stateObserver);
            player = null;
        }
        connection.connected = false;
    }

    private void collection(String action, String uri) {
        if (resolver == null || uri == null) {
            return;
        }
        // Backslashes are doubled before quotes are escaped, so an added escape is not escaped
        // again. For example, the uri ab"c gives {"items":["ab\"c"]}.
        byte[] body = ("{\"items\":[\"" + uri.replace("\\", "\\\\").replace("\"", "\\\"") + "\"]}")
                .getBytes(Charset.forName("UTF-8"));
        // The request is sent without a callback, so its response is not read here.
        resolver.resolve(new Request(Request.POST, COLLECTION_URI + action,
                Collections.<String, String>emptyMap(), body), null);
    }

    /** The service's link to the core: a connected resolver, the player and the flags. */
    public final class Connection {
        /**
         * Set only after the player exists and has its observer; disconnect clears it.
         */
        boolean connected;

        public boolean isConnected() {
            return connected;
        }

        public void connect(MediaCallback callback) {
            // When already connected, ready is reported at once and flags are not reported again.
            if (connected) {
                callback.onReady();
                return;
            }
            try {
                // resolver must already be set, which onCreate ensures.
                if (!resolver.isConnected()) {
                    resolver.connect();
                }
                player = ServiceLocator.get(PlayerFactory.class).create(resolver,
                        ViewUris.MEDIA_SESSION.toString(), FEATURE, FEATURE);
                player.registerPlayerStateObserver(stateObserver);
                // Flags set earlier are kept; otherwise an empty flag set is used, so getFlags no
                // longer throws.
                if (flags == null) {
                    flags = Flags.of(Collections.<String, Serializable>emptyMap());
                }
                connected = true;
            } catch (RuntimeException e) {
                Logger.debug(e, "Media service failed to connect");
                callback.onFailure("com.spotify.mobile.android.service.media.CONNECT_FAILED");
                return;
            }
            // Flags are reported before ready, so a callback has them before it starts work.
            callback.onFlagsLoaded(flags);
            callback.onReady();
        }
    }

    private final class ConnectionCallback implements MediaCallback {
        @Override
        public void onReady() {
            // Each time the connection is ready, one state fetch runs, so listeners get the
            // current state.
            onSubscriptionEvent(MediaService.this);
        }

        @Override
        public void onFlagsLoaded(Flags loaded) {
            flags = loaded;
        }

        @Override
        public void onFailure(String intentAction) {
            Logger.debug("Media service connection failed: %s", intentAction);
        }
    }

    /** The subscribers waiting for the service's next event. */
    public static final class SubscriptionSet {
        /**
         * Insertion-ordered and free of duplicates: a subscriber added twice is dispatched once.
         */
        private final Set<Subscriber> subscribers = new LinkedHashSet<>();

        public synchronized void subscribe(Subscriber subscriber) {
            subscribers.add(subscriber);
        }

        public synchronized void unsubscribe(Subscriber subscriber) {
            subscribers.remove(subscriber);
        }

        /**
         * A snapshot is taken under the lock and callbacks run outside it, so a subscriber may
         * subscribe or unsubscribe during onEvent without blocking on the lock.
         */
        public void dispatch(Object event) {
            List<Subscriber> current;
            synchronized (this) {
                current = new ArrayList<>(subscribers);
            }
            for (Subscriber subscriber : current) {
                subscriber.onEvent(event);
            }
        }

        /**
         * Called from onDestroy; it uses the same snapshot pattern as dispatch.
         */
        void releaseAll() {
            List<Subscriber> current;
            synchronized (this) {
                current = new ArrayList<>(subscribers);
            }
            for (Subscriber subscriber : current) {
                subscriber.onRelease();
            }
        }
    }
}

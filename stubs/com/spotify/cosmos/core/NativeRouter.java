/*
 * Stand-in for the native core behind the cosmos router (the core cannot be had here).
 * The in-process core: it answers the requests the app's cosmos client sends through the Router
 * seam, from state kept in memory (player and queue, playlists and rootlist, collection and
 * follows, settings) over a small invented catalogue read from stubs/catalogue.json.
 *
 * Requests are answered on the calling thread. A request whose URI no endpoint serves gets 404.
 * A SUB request gets the GET answer now and again after every request that changes it, until its
 * handle is cancelled; player-state updates arrive as the core sends them, on the main thread
 * after the call that changed them returns. Services register their endpoints in Endpoints.
 */
package com.spotify.cosmos.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeRouter implements Router {

    private static NativeRouter instance;

    private final Endpoints endpoints = new Endpoints();
    private final Catalogue catalogue;
    private final PlayerCore player;
    private final PlaylistCore playlists;
    private final CollectionCore collection;
    private final LocalFilesCore localFiles;
    private final SettingsCore settings;
    private final PremiumCore premium = new PremiumCore();
    private final AdsCore ads = new AdsCore();
    private final ConnectCore connect = new ConnectCore();
    private final CrashCore crashes = new CrashCore();
    private final List<Sub> subscriptions = new CopyOnWriteArrayList<Sub>();
    private boolean publishing;
    private boolean dirty;

    NativeRouter(Catalogue catalogue) {
        this.catalogue = catalogue;
        this.playlists = new PlaylistCore(catalogue);
        this.collection = new CollectionCore(catalogue);
        this.player = new PlayerCore(catalogue, playlists, collection);
        this.settings = new SettingsCore(catalogue);
        player.register(endpoints);
        playlists.register(endpoints);
        new PrecacheCore(catalogue, playlists).register(endpoints);
        collection.register(endpoints);
        this.localFiles = new LocalFilesCore(catalogue, collection);
        localFiles.register(endpoints);
        settings.register(endpoints);
        RecentlyPlayedCore recentlyPlayed = new RecentlyPlayedCore(catalogue);
        player.recentlyPlayed = recentlyPlayed;
        collection.recentlyPlayed = recentlyPlayed;
        playlists.collection = collection;
        recentlyPlayed.register(endpoints);
        new StartPageCore(catalogue, recentlyPlayed).register(endpoints);
        new GravityCore(catalogue, recentlyPlayed).register(endpoints);
        new DailyMixCore(catalogue, recentlyPlayed).register(endpoints);
        new CurationCore(catalogue).register(endpoints);
        new AlbumCore(catalogue).register(endpoints);
        new ArtistCore(catalogue, collection).register(endpoints);
        new LyricsCore(catalogue).register(endpoints);
        new NotificationsCore(catalogue).register(endpoints);
        RadioCore radio = new RadioCore(catalogue);
        player.radio = radio;
        radio.register(endpoints);
        premium.register(endpoints);
        ads.register(endpoints);
        connect.register(endpoints);
        new AudiopilotCore(catalogue).register(endpoints);
        new CarHomeCore(catalogue, recentlyPlayed, playlists).register(endpoints);
        new BrowseCore(catalogue).register(endpoints);
        new ChartsCore(catalogue).register(endpoints);
        new SearchCore(catalogue, playlists).register(endpoints);
        new WebSearchCore(catalogue).register(endpoints);
        new ShowCore(catalogue, collection, player).register(endpoints);
        new ScannablesCore(catalogue).register(endpoints);
        player.running = new RunningCore(catalogue);
        player.running.register(endpoints);
        new TasteCore().register(endpoints);
        new OnboardingCore(catalogue).register(endpoints);
        new NetworkStatsCore().register(endpoints);
        new IdentityCore(catalogue).register(endpoints);
        new WebgateCore().register(endpoints);
        new ActivityFeedCore(catalogue).register(endpoints);
        crashes.register(endpoints);
        new DeeplinksCore(catalogue).register(endpoints);
        AccountCore.get().register(endpoints);
    }

    /** The ad server's stand-in (tests fill its inventory). */
    public AdsCore ads() {
        return ads;
    }

    /** The partner-activation, bundling-banner and upsell backends' stand-in (tests set its answers). */
    public PremiumCore premium() {
        return premium;
    }

    /** The Connect state's stand-in (tests register remote devices). */
    public ConnectCore connect() {
        return connect;
    }

    /** The crash reports the app handed in (tests read them). */
    public List<com.fasterxml.jackson.databind.JsonNode> crashReports() {
        return crashes.reports;
    }

    /** The core of this process, made with the catalogue on first use. */
    public static synchronized NativeRouter getInstance(Context context) {
        if (instance == null) {
            instance = new NativeRouter(Catalogue.load());
        }
        if (context != null && instance.localFiles.context == null) {
            instance.localFiles.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    /** Forgets all state; the next getInstance() starts again from the catalogue (for tests). */
    public static synchronized void reset() {
        instance = null;
    }

    public Endpoints endpoints() {
        return endpoints;
    }

    public Catalogue catalogue() {
        return catalogue;
    }

    @Override
    public Handle resolve(Request request, Callback callback) {
        if (Request.SUB.equals(request.getAction())) {
            final Sub sub = new Sub(request, callback);
            Response first;
            synchronized (this) {
                first = answer(Request.GET, request);
                sub.last = first.getBody();
                subscriptions.add(sub);
            }
            callback.onResponse(first);
            return new Handle() {
                @Override
                public void cancel() {
                    sub.cancelled = true;
                    subscriptions.remove(sub);
                }
            };
        }
        Response response;
        synchronized (this) {
            response = answer(request.getAction(), request);
        }
        callback.onResponse(response);
        if (!Request.GET.equals(request.getAction())) {
            publishChanges();
        }
        return NO_HANDLE;
    }

    /** Re-reads every subscription and pushes the ones whose answer changed. */
    public void publishChanges() {
        synchronized (this) {
            if (publishing) {
                dirty = true;
                return;
            }
            publishing = true;
        }
        try {
            do {
                List<Object[]> pushes = new ArrayList<Object[]>();
                synchronized (this) {
                    dirty = false;
                    for (Sub sub : subscriptions) {
                        Response now = answer(Request.GET, sub.request);
                        if (!Arrays.equals(now.getBody(), sub.last)) {
                            sub.last = now.getBody();
                            pushes.add(new Object[] {sub, now});
                        }
                    }
                }
                for (Object[] push : pushes) {
                    final Sub sub = (Sub) push[0];
                    final Response response = (Response) push[1];
                    Runnable deliver = () -> {
                        if (!sub.cancelled) {
                            sub.callback.onResponse(response);
                        }
                    };
                    if (sub.request.getUri().startsWith(PlayerCore.BASE)) {
                        new Handler(Looper.getMainLooper()).post(deliver);
                    } else {
                        deliver.run();
                    }
                }
            } while (isDirty());
        } finally {
            synchronized (this) {
                publishing = false;
            }
        }
    }

    private synchronized boolean isDirty() {
        return dirty;
    }

    private Response answer(String method, Request request) {
        String uri = request.getUri();
        int q = uri.indexOf('?');
        String path = q < 0 ? uri : uri.substring(0, q);
        Endpoints.Match match = endpoints.match(method, path);
        if (match == null) {
            return (endpoints.hasPath(path) ? Reply.status(405, Json.object().put("error", "method " + method))
                    : Reply.notFound(path)).toResponse(uri);
        }
        Map<String, String> query = Call.parseQuery(uri);
        try {
            return match.handler.handle(new Call(request, method, path, match.params, query)).toResponse(uri);
        } catch (Exception e) {
            return Reply.badRequest(e.getClass().getSimpleName() + ": " + e.getMessage()).toResponse(uri);
        }
    }

    private static final Handle NO_HANDLE = new Handle() {
        @Override
        public void cancel() {
        }
    };

    private static final class Sub {
        final Request request;
        final Callback callback;
        byte[] last;
        volatile boolean cancelled;

        Sub(Request request, Callback callback) {
            this.request = request;
            this.callback = callback;
        }
    }
}

/*
 * Serves media browsing to car and watch clients. onCreate injects the collaborators and takes the
 * media session from the lifecycle observer. It then routes that session's transport commands to a
 * connected root's session and binds to MediaService. onGetRoot admits only allowlisted callers,
 * and only after the binding has delivered a binder. It creates one root per client package and
 * reuses it on later calls. onLoadChildren passes every root to the callback, and onDestroy
 * disconnects and drops the roots before unbinding.
 */
package com.spotify.mobile.android.spotlets.androidauto;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.LifecycleObserver;
import unnamed.MediaBrowserCallback;
import unnamed.MediaBrowserServices;
import unnamed.MediaIdResolver;
import unnamed.MediaBrowserRoot;
import unnamed.MediaBrowserRootFactory;
import unnamed.MediaServiceBinder;
import unnamed.MediaServiceSession;
import unnamed.RootIds;
import unnamed.RootOptions;
import unnamed.SignatureAllowlist;

/**
 * The media browser service car and watch platforms connect to. Only callers the signature
 * allowlist accepts get a root; each gets the root its package calls for (MediaBrowserRootFactory),
 * backed by a media service session, and browses the items that root's loader serves.
 */
public class SpotifyMediaBrowserService extends MediaBrowserServiceCompat {
    /** The allowlist resource that media browser callers must be allowed for. */
    static final String ALLOWED_RESOURCE = "media_browser";

    /**
     * These four are filled by the component's inject call in onCreate. lifecycleObserver is used
     * right after that call, so inject must run first.
     */
    public SignatureAllowlist signatureAllowlist;
    public MediaBrowserCallback mediaBrowserCallback;
    public LifecycleObserver lifecycleObserver;
    public MediaIdResolver mediaIdResolver;
    /**
     * Set only when the bound service hands over a MediaServiceBinder. It is null before the
     * connection and after a disconnect, and while it is null onGetRoot refuses every caller.
     */
    MediaServiceBinder binder;
    private MediaSessionCompat mediaSession;
    /**
     * Roots are keyed by client package. Insertion order decides which root withSession tries
     * first.
     */
    private final Map<String, MediaBrowserRoot> roots = new LinkedHashMap<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored and leaves the current binder unchanged.
            if (service instanceof MediaServiceBinder) {
                binder = (MediaServiceBinder) service;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MediaBrowserServices.component(this).inject(this);
        mediaSession = lifecycleObserver.onCreate(this);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                playFromMediaId(mediaId);
            }

            @Override
            public void onPlay() {
                withSession(MediaServiceSession::playOrResume);
            }

            @Override
            public void onPause() {
                withSession(MediaServiceSession::pause);
            }

            @Override
            public void onSkipToNext() {
                withSession(session -> session.skipToNext(null));
            }

            @Override
            public void onSkipToPrevious() {
                withSession(session -> session.skipToPrevious(null));
            }
        });
        // Until onServiceConnected sets binder, onGetRoot returns null, so a client that connects
        // early gets no root.
        MediaService.bind(this, connection, getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        for (MediaBrowserRoot root : roots.values()) {
            root.disconnect();
        }
        roots.clear();
        MediaService.unbind(connection);
        lifecycleObserver.onDestroy();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        if (!signatureAllowlist.isAllowedCaller(this, clientPackageName, clientUid, ALLOWED_RESOURCE)) {
            Logger.warn("Media browser caller not allowed: %s", clientPackageName);
            return null;
        }
        if (binder == null) {
            Logger.warn("Media service not bound yet for %s", clientPackageName);
            return null;
        }
        // Android Auto browses from its own root (the car home); other callers from the main root.
        String rootId = RootIds.isAndroidAuto(clientPackageName) ? RootIds.ANDROID_AUTO_ROOT : RootIds.ROOT;
        // A package that asks again reuses its first root. The binder and rootHints of later
        // requests are not applied to that root.
        MediaBrowserRoot root = roots.get(clientPackageName);
        if (root == null) {
            root = MediaBrowserRootFactory.create(rootId, clientPackageName, binder, new RootOptions(rootHints));
            roots.put(clientPackageName, root);
        }
        // connect runs on every request, including for a reused root.
        root.connect(this);
        return new BrowserRoot(rootId, root.getRootExtras());
    }

    @Override
    public void onLoadChildren(String parentId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        mediaBrowserCallback.onLoadChildren(roots.values(), parentId, result);
    }

    /** Plays the item a caller picked, on the session of the root that is connected. */
    void playFromMediaId(String mediaId) {
        // When the resolver cannot map the id it returns null, and the request is dropped without
        // playing anything.
        String uri = mediaIdResolver.resolve(mediaId);
        if (uri == null) {
            return;
        }
        withSession(session -> session.playFromUri(uri));
    }

    /** Runs a caller's command on the session of the root that is connected. */
    private void withSession(Consumer<MediaServiceSession> command) {
        // A command goes to the first root, in insertion order, whose session is non-null. With no
        // such root the command is dropped silently.
        for (MediaBrowserRoot root : roots.values()) {
            if (root.getSession() != null) {
                command.accept(root.getSession());
                return;
            }
        }
    }

    /**
     * Converts items to platform media items one for one, keeping their order. Each item's id,
     * title and subtitle fill the description.
     */
    static List<MediaBrowserCompat.MediaItem> toMediaItems(List<MediaBrowserItem> items) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>(items.size());
        for (MediaBrowserItem item : items) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(item.id)
                    .setTitle(item.title)
                    .setSubtitle(item.subtitle)
                    .build();
            // Any action type other than PLAYABLE becomes a browsable item.
            int flags = item.actionType == MediaBrowserItem.ActionType.PLAYABLE
                    ? MediaBrowserCompat.MediaItem.FLAG_PLAYABLE : MediaBrowserCompat.MediaItem.FLAG_BROWSABLE;
            mediaItems.add(new MediaBrowserCompat.MediaItem(description, flags));
        }
        return mediaItems;
    }
}

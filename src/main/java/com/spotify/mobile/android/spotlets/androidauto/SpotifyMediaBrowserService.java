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

import unnamed.BrowseResultCallback;
import unnamed.MediaBrowserRoot;
import unnamed.MediaBrowserRootFactory;
import unnamed.MediaServiceBinder;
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

    public SignatureAllowlist signatureAllowlist;
    MediaServiceBinder binder;
    private MediaSessionCompat mediaSession;
    private final Map<String, MediaBrowserRoot> roots = new LinkedHashMap<>();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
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
        if (signatureAllowlist == null) {
            signatureAllowlist = new SignatureAllowlist(this);
        }
        mediaSession = new MediaSessionCompat(this, "MediaBrowser");
        setSessionToken(mediaSession.getSessionToken());
        MediaService.a(this, connection, getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        for (MediaBrowserRoot root : roots.values()) {
            root.disconnect();
        }
        roots.clear();
        MediaService.a(connection);
        mediaSession.release();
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
        MediaBrowserRoot root = roots.get(clientPackageName);
        if (root == null) {
            root = MediaBrowserRootFactory.create(clientPackageName, clientPackageName, binder, new RootOptions(rootHints));
            roots.put(clientPackageName, root);
        }
        root.connect(this);
        return new BrowserRoot(clientPackageName, root.getRootExtras());
    }

    @Override
    public void onLoadChildren(String parentId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        MediaBrowserRoot owner = null;
        for (MediaBrowserRoot root : roots.values()) {
            if (root.getSession() != null) {
                owner = root;
            }
        }
        if (owner == null) {
            result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
            return;
        }
        result.detach();
        owner.getSession().playItem(parentId, null, new BrowseResultCallback() {
            @Override
            public void onResult(List<MediaBrowserItem> items) {
                result.sendResult(toMediaItems(items));
            }
        });
    }

    static List<MediaBrowserCompat.MediaItem> toMediaItems(List<MediaBrowserItem> items) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>(items.size());
        for (MediaBrowserItem item : items) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(item.id)
                    .setTitle(item.title)
                    .setSubtitle(item.subtitle)
                    .build();
            int flags = item.actionType == MediaBrowserItem.ActionType.PLAYABLE
                    ? MediaBrowserCompat.MediaItem.FLAG_PLAYABLE : MediaBrowserCompat.MediaItem.FLAG_BROWSABLE;
            mediaItems.add(new MediaBrowserCompat.MediaItem(description, flags));
        }
        return mediaItems;
    }
}

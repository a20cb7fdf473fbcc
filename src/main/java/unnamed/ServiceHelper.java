package unnamed;

import dagger.internal.Factory;

/**
 * Helpers that the service and screen graphs share. create() makes the bitmap loader that a
 * service uses for the pictures it shows outside the app (notification and shortcut icons).
 */
public class ServiceHelper {

    public static Factory<BitmapLoader> create() {
        return new Factory<BitmapLoader>() {
            @Override
            public BitmapLoader get() {
                return BitmapLoaderFactory.create(ServiceLocator.get(PicassoProvider.class).getPicasso(), null);
            }
        };
    }

    /** Playlist policy of menus: tracks, episodes and albums can be added to a playlist. */
    public boolean canAddToPlaylist(String uri) {
        com.spotify.mobile.android.util.LinkType type = LinkUri.parse(uri).type;
        return type == com.spotify.mobile.android.util.LinkType.TRACK
                || type == com.spotify.mobile.android.util.LinkType.EPISODE
                || type == com.spotify.mobile.android.util.LinkType.ALBUM;
    }

    /** Sends a taste signal (a play, like or ban) to the taste service through the cosmos router. */
    public void send(com.spotify.music.spotlets.nft.gravity.model.Taste taste) {
        try {
            com.spotify.cosmos.android.RxResolver resolver = ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class);
            resolver.resolve(com.spotify.mobile.android.cosmos.RequestBuilder.post("hm://taste/v1/events", taste).build())
                    .subscribe(rx.functions.Actions.empty(), new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            com.spotify.base.java.logging.Logger.error(error, "Could not send a taste event");
                        }
                    });
        } catch (com.spotify.mobile.android.cosmos.ParserException e) {
            com.spotify.base.java.logging.Logger.error(e, "Could not write a taste event");
        }
    }

    /**
     * Handles the result of a curation flow: the playlist the user made (its uri) is told to the
     * taste service as liked.
     */
    public void handleResult(String playlistUri) {
        if (playlistUri != null && !playlistUri.isEmpty()) {
            send(com.spotify.music.spotlets.nft.gravity.model.Taste.createLike(playlistUri));
        }
    }

    /** Playlist policy of menus: this policy knows no playlist to remove from. */
    public boolean canRemoveFromPlaylist(String uri) {
        return false;
    }

    /*
     * Likes of a free-tier page: an entity is liked while the user follows it (the app's follow
     * states, see FollowStorage); liking sends a like taste signal too.
     */
    private ServiceCallbacks callbacks;
    private final java.util.Set<String> requested = new java.util.HashSet<String>();
    private final FollowStorage.Listener followListener = new FollowStorage.Listener() {
        @Override
        public void onFollowStateChanged(FollowState state) {
            ServiceCallbacks listener = callbacks;
            if (listener != null) {
                listener.onTasteChanged(com.spotify.music.spotlets.nft.gravity.model.Taste.createLike(state.id), state.following);
            }
        }
    };

    /**
     * The page told of like changes (null: none). While one is set, loaded and changed like states
     * reach it (onTasteChanged).
     */
    public void setCallbacks(ServiceCallbacks callbacks) {
        this.callbacks = callbacks;
        FollowStorage follows = ServiceLocator.get(FollowStorage.class);
        if (callbacks != null) {
            follows.addListener(followListener);
        } else {
            follows.removeListener(followListener);
        }
    }

    /**
     * Whether the user likes the entity. Not known yet: false, and its state is asked of the core
     * (once); the answer reaches the callbacks.
     */
    public boolean isLiked(String uri) {
        final FollowStorage follows = ServiceLocator.get(FollowStorage.class);
        FollowState state = follows.getFollowState(uri);
        if (state == null && requested.add(uri)) {
            ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class)
                    .resolve(com.spotify.mobile.android.cosmos.RequestBuilder.get(FollowStorage.FOLLOW_URI + android.net.Uri.encode(uri)).build())
                    .subscribe(new rx.functions.Action1<com.spotify.cosmos.router.Response>() {
                        @Override
                        public void call(com.spotify.cosmos.router.Response response) {
                            if (!response.isSuccess()) {
                                return;
                            }
                            try {
                                com.fasterxml.jackson.databind.JsonNode json = JsonParcels.mapper().readTree(response.getBody());
                                follows.updateState(new FollowState(json.path("uri").asText(), json.path("followers").asInt(),
                                        json.path("followingCount").asInt(), json.path("following").asBoolean()));
                            } catch (java.io.IOException e) {
                                com.spotify.base.java.logging.Logger.error(e, "Could not read a follow state");
                            }
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            com.spotify.base.java.logging.Logger.error(error, "Could not load a follow state");
                        }
                    });
        }
        return state != null && state.following;
    }

    /** Whether the entity is in the user's library: the same as liked. */
    public boolean isInCollection(String uri) {
        return isLiked(uri);
    }

    /**
     * Likes or unlikes the entity (follows or unfollows it; a like also sends the like signal).
     * True when a playlist became liked, so that the page offers to link it.
     */
    public boolean toggleLike(String uri) {
        boolean like = !isLiked(uri);
        ServiceLocator.get(FollowStorage.class).setFollowing(uri, like);
        if (like) {
            send(com.spotify.music.spotlets.nft.gravity.model.Taste.createLike(uri));
        }
        com.spotify.mobile.android.util.LinkType type = LinkUri.parse(uri).type;
        return like && (type == com.spotify.mobile.android.util.LinkType.PLAYLIST || type == com.spotify.mobile.android.util.LinkType.USER_PLAYLIST);
    }
}

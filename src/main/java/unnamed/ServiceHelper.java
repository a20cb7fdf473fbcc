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
}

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

    /** Playlist policy of menus: this policy knows no playlist to remove from. */
    public boolean canRemoveFromPlaylist(String uri) {
        return false;
    }
}

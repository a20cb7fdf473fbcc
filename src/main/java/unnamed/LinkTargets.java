package unnamed;

import android.text.TextUtils;

import com.spotify.android.flags.Flags;

/**
 * The links the collection page's cards open. An artist opens its page; an album opens its own
 * page, or its collection page while the device is offline (only saved items can play then).
 */
public final class LinkTargets {
    private LinkTargets() {
    }

    public static String resolve(Flags flags, ArtistEntity artist) {
        return artist.getUri();
    }

    public static String resolve(Flags flags, PlaylistEntity album, Boolean deviceOffline) {
        String collectionUri = album.getCollectionUri();
        if (deviceOffline != null && deviceOffline && !TextUtils.isEmpty(collectionUri)) {
            return collectionUri;
        }
        return album.getUri();
    }
}

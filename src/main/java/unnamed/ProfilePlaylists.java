/*
 * username pulls the user name out of a profile link. load reads the rootlist through
 * PlaylistsDataLoader with folders flattened and maps each emitted page to the plain playlists
 * whose owner matches that name. A null name keeps every playlist, so a link that is not a user
 * link lists them all.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * A profile's playlists: the rootlist's playlists (folders flattened) that the profile's user
 * owns, as the core keeps them, followed for changes.
 */
public final class ProfilePlaylists {
    private ProfilePlaylists() {
    }

    /** The user name of a profile link (spotify:user:NAME or spotify:user:NAME:playlists). */
    public static String username(String profileUri) {
        if (profileUri == null) {
            return null;
        }
        // For example, spotify:user:jo%20e:playlists splits into spotify, user, jo%20e and
        // playlists, and the third part decodes to "jo e". A link whose second part is not "user"
        // gives null.
        String[] parts = profileUri.split(":");
        return parts.length >= 3 && "user".equals(parts[1]) ? android.net.Uri.decode(parts[2]) : null;
    }

    public static Observable<List<Playlist2>> load(final String username) {
        // A new loader is built on each call from services taken out of ServiceLocator.
        PlaylistsDataLoader loader = new PlaylistsDataLoader(ServiceLocator.get(RxResolver.class), ServiceLocator.get(ObjectMapperFactory.class));
        loader.flattenTree = true;
        return loader.loadPlaylists(PlaylistsDataLoader.defaultPolicy, true).map(new Func1<PagedItems<Playlist2>, List<Playlist2>>() {
            @Override
            public List<Playlist2> call(PagedItems<Playlist2> page) {
                List<Playlist2> out = new ArrayList<Playlist2>();
                // A null page becomes an empty list rather than an error.
                if (page == null) {
                    return out;
                }
                for (Object item : page.getItems()) {
                    Playlist2 playlist = (Playlist2) item;
                    // Folders and headers are dropped, leaving only playlists.
                    if (playlist == null || playlist.isFolder() || playlist.isHeader()) {
                        continue;
                    }
                    StringTriple owner = playlist.getOwner();
                    // The owner's name is compared with getSecond() of the owner triple. When a
                    // name is given, playlists without an owner are skipped.
                    if (username == null || (owner != null && username.equals(owner.getSecond()))) {
                        out.add(playlist);
                    }
                }
                return out;
            }
        });
    }
}

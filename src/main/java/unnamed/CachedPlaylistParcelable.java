/*
 * Wraps the generated AutoValue_CachedPlaylist CREATOR in a CreatorAdapter typed for
 * CachedPlaylist.
 */
package unnamed;

import com.spotify.music.spotlets.mo.precache.model.AutoValue_CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

public final class CachedPlaylistParcelable extends CreatorAdapter<CachedPlaylist> {
	public CachedPlaylistParcelable() {
		super(AutoValue_CachedPlaylist.CREATOR);
	}
}

/*
 * Wraps the generated AutoValue_CachedTrack CREATOR in a CreatorAdapter typed for CachedTrack.
 */
package unnamed;

import com.spotify.music.spotlets.mo.precache.model.AutoValue_CachedTrack;
import com.spotify.music.spotlets.mo.precache.model.CachedTrack;

public final class CachedTrackParcelable extends CreatorAdapter<CachedTrack> {
	public CachedTrackParcelable() {
		super(AutoValue_CachedTrack.CREATOR);
	}
}

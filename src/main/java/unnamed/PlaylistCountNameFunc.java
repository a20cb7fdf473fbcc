package unnamed;

import java.util.List;
import rx.functions.Func1;

/** Counts the number of playlists to make a dynamic name. */
public final class PlaylistCountNameFunc implements Func1 {
	private CurationDependencies2 owner;

	public PlaylistCountNameFunc(CurationDependencies2 owner) {
		this.owner = owner;
	}

	@Override public final Object call(Object obj) {
		List curationPlaylist2s = (List) obj;
		// The number is one past the playlist count: with 3 playlists the name gets 4.
		return owner.context.getString(R.string.curation_dynamic_playlist_name, curationPlaylist2s.size() + 1);
	}
}

package unnamed;

import android.content.Context;

/**
 * Holds the context and the playlists loader for curation code.
 */
public final class CurationDependencies2 {
	final Context context;
	public final UserPlaylistsLoader settings;

	public CurationDependencies2(Context context, UserPlaylistsLoader settings) {
		this.context = context;
		this.settings = settings;
	}
}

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

	/**
	 * Names a new mix after the user's playlists: "My Mix #n" with n one more than the number of
	 * playlists already named that way.
	 */
	public final rx.functions.Func1<java.util.List<Playlist2>, String> mixNameFunction() {
		return new rx.functions.Func1<java.util.List<Playlist2>, String>() {
			@Override
			public String call(java.util.List<Playlist2> playlists) {
				int taken = 0;
				for (Playlist2 playlist : playlists) {
					String name = playlist.getName();
					if (name != null && name.startsWith("My Mix #")) {
						taken++;
					}
				}
				return "My Mix #" + (taken + 1);
			}
		};
	}
}

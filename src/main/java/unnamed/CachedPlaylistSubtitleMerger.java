/*
 * Combines a cached playlist with a loaded item page into a copy whose owner name, subtitle and
 * owner uri come from the page's playlist info. The subtitle joins an optional track count and an
 * optional byline. When uppercase is set, the whole joined subtitle is uppercased. Every other
 * field is carried over from the cached playlist unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.Locale;

public final class CachedPlaylistSubtitleMerger implements Combiner<CachedPlaylist, PlaylistItemPage, CachedPlaylist> {

	private final Context context;
	private final boolean uppercase;

	public CachedPlaylistSubtitleMerger(Context context, boolean uppercase) {
		this.context = Preconditions.checkNotNull(context);
		this.uppercase = uppercase;
	}

	@Override
	public final CachedPlaylist call(CachedPlaylist listCachedPlaylist,
									   PlaylistItemPage playlistItemPage) {

		CachedPlaylist cachedPlaylist = listCachedPlaylist;
		// A null page, or a page without info, returns the input as is; otherwise the cached
		// playlist must be non-null.
		Playlist2 playlist = playlistItemPage == null ? null : playlistItemPage.getPageInfo();

		if (playlist != null) {
			String uri = cachedPlaylist.uri();
			String title = cachedPlaylist.title();
			String ownerName = playlist.getOwnerName();

			String count = null;
			// The count is shown only for playlists not owned by the current user, or for
			// collaborative ones, and only when the total is positive. For example, someone else's
			// playlist of 12 tracks gets the quantity string for 12.
			if (!playlist.isOwnedByCurrentUser() || playlist.isCollaborative()) {
				if (playlistItemPage.getTotalCount() > 0) {
					count = context.getResources().getQuantityString(R.plurals.playlist_song_number, playlistItemPage.getTotalCount(), playlistItemPage.getTotalCount());
				}
			}

			String byline = null;
			if (playlist.isOwnedByCurrentUser()) {
				byline = context.getString(R.string.playlistbyline_owner_you).toUpperCase(Locale.getDefault());
			} else {
				String ownerString = playlist.getOwner() == null ? null : playlist.getOwner().getThird();
				if (!TextUtils.isEmpty(ownerString)) {
					// The wording depends on whether a count will stand before the byline.
					if (count == null) {
						byline = context.getString(R.string.playlistbyline_attribution_byuser, ownerString);
					} else {
						byline = context.getString(R.string.playlistbyline_attribution_by, ownerString);
					}
				}
			}

			// Null parts are skipped. Count and byline give both with the separator, one alone
			// gives just that part, and neither gives an empty string.
			String subtitle = Joiner.on(" \u2022 ").skipNulls().join(count, byline);
			if (uppercase) {
				subtitle = subtitle.toUpperCase(Locale.getDefault());
			}

			// Own playlists get no owner uri; otherwise the owner's first element is used, or null
			// when there is no owner.
			String ownerUri = playlist.isOwnedByCurrentUser() ? null : (playlist.getOwner() == null ? null : playlist.getOwner().getFirst());

			cachedPlaylist = CachedPlaylist.create(uri, title, ownerName, subtitle, ownerUri,
					cachedPlaylist.image(), cachedPlaylist.onDemand(), cachedPlaylist.availability(),
					cachedPlaylist.tracks());
		}

		return cachedPlaylist;
	}
}

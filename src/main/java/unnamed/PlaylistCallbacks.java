package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.PlaylistItem;

/**
 * View-side callbacks the presenter drives. getTrackUri and onItemSelected take the same position
 * index that onItemClick receives.
 */
public interface PlaylistCallbacks
{

	PlayerTrack getPlayerTrack(PlaylistItem playlistitem);

	void onPlaylistReady();

	void onItemSelected(int i);

	void onPlaylistLoaded(Playlist2 rootlistfolder);

	void showTracks(PlaylistItem aplaylistitem[], boolean flag, String s);

	String getTrackUri(int i);

	void onError();

	/** The player track of an item (see getPlayerTrack). */
	default PlayerTrack trackFor(PlaylistItem playlistitem)
	{
		return getPlayerTrack(playlistitem);
	}

	/** Starts playing the playlist (see onPlaylistReady). */
	default void play()
	{
		onPlaylistReady();
	}

	/** A compact header's play button: plays the list as it is (see onPlaylistReady). */
	default void showPlaylist()
	{
		onPlaylistReady();
	}
}

/*
 * Matches a player track only when its uid equals that of the track the video holder was bound
 * with and the holder's carousel item info is marked active.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;

final class CurrentTrackPredicate
	implements PlayerTrackPredicate
{

	private final PlayerTrack track;
	private final VideoViewHolder holder;

	CurrentTrackPredicate(PlayerTrack playertrack, VideoViewHolder videoviewholder)
	{
		track = Preconditions2.checkNotNull(playertrack);
		holder = Preconditions2.checkNotNull(videoviewholder);
	}

	@Override
	public final boolean matches(PlayerTrack playertrack)
	{
		Preconditions2.checkNotNull(playertrack);
		CarouselItemInfo iteminfo = (CarouselItemInfo) holder.itemView.getTag(0x7f130193);
		// Because of the short-circuiting &&, the item info's active flag is read only after the
		// uids match.
		return PlayerTrackUtil.areUidsEqual(track, playertrack) && iteminfo.active;
	}
}

/*
 * Feeds a progress display from two streams: values from the playback position source arrive at
 * this object's onNext and become progress, while track updates reach an inner listener and become
 * the duration.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import rx.Observer;

public class ProgressPresenter
	implements UpdateListener
{

	private final ProgressDisplay display;

	public ProgressPresenter(ProgressDisplay progressdisplay, PlaybackPositionSource playbackpositionsource, PlayerTrackSubscriber playertracksubscriber)
	{
		display = progressdisplay;
		playbackpositionsource.subscribe(this);
		playertracksubscriber.subscribe(new UpdateListener() {
			@Override
			public final void onNext(Object obj)
			{
				PlayerTrack playertrack = (PlayerTrack)obj;
				long l = PlayerTrackUtil.getDuration(playertrack);
				// Zero or negative durations are skipped, so the display keeps its previous
				// duration.
				if (l > 0L)
				{
					setDuration((int)l);
				}
			}
		});
	}

	@Override
	public final void onNext(Object obj)
	{
		// Positions arrive as Long and are narrowed to int, as the duration is above.
		setProgress(((Long)obj).intValue());
	}

	public void setDuration(int i)
	{
		display.setDuration(i);
	}

	public void setProgress(int i)
	{
		display.setProgress(i);
	}
}

/*
 * Carousel item holder that shows a track's extra-large artwork and a separate indicator view,
 * swapping between them as playback starts and stops. Binding loads the artwork, with a fixed
 * placeholder image, and then runs the playback-started logic.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public class TrackViewHolder extends PlayerTrackViewHolder
	implements PlaybackCallbacks
{

	private final View indicator;
	final ImageView artwork;
	private final BitmapLoader imageLoader;
	
	public TrackViewHolder(LayoutInflater inflater, int i, BitmapLoader uriimageloader, ViewGroup viewgroup)
	{
		super(inflater.inflate(i, viewgroup, false));
		imageLoader = uriimageloader;
		artwork = (ImageView) itemView.findViewById(0x7f130211);
		indicator = itemView.findViewById(0x7f1306f8);
	}

	/**
	 * Subclasses may return another view here, and the visibility swaps below act on whatever it
	 * returns.
	 */
	protected View artworkView()
	{
		return artwork;
	}

	@Override
	public void bind(PlayerTrack playertrack, int i)
	{
		Uri uri = TrackImageUris.getXLargeImageUri(playertrack);
		// An empty image URI means no artwork, so the placeholder is set directly instead of
		// loading.
		if (Uri.EMPTY.equals(uri))
		{
			artwork.setImageResource(0x7f02009c);
		} else
		{
			Preconditions2.checkNotNull(imageLoader).load(uri).placeholder(0x7f02009c).into(artwork);
		}
		onPlaybackStarted();
	}

	@Override
	public final void onPlaybackStarted()
	{
		// Visibility 0 is View.VISIBLE: if the artwork view is already shown, only the indicator
		// is hidden; otherwise AnimationUtil.crossFade runs between the indicator and the artwork
		// view.
		if (artworkView().getVisibility() == 0)
		{
			indicator.setVisibility(View.GONE);
			return;
		} else
		{
			AnimationUtil.crossFade(indicator, artworkView());
			return;
		}
	}

	@Override
	public final void onPlaybackStopped()
	{
		artworkView().setVisibility(View.INVISIBLE);
		indicator.setVisibility(View.VISIBLE);
	}

}

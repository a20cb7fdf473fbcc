/*
 * Track holder for video items that keeps TrackViewHolder's artwork logic but swaps visibility on
 * a container view, and adds a video surface. attach registers the surface with the surface
 * manager, installs callbacks that hide the artwork while video plays, and links the holder to its
 * carousel item info; onDetach and onRecycle undo all three. bind also applies center-crop scaling
 * and sets a predicate that matches only the bound track while the item is active.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.VideoSurfaceView;

public final class VideoViewHolder extends TrackViewHolder
	implements CarouselItemListener
{

	private final View container;
	private final VideoSurfaceManager videoSurfaceManager;
	private final VideoSurfaceView videoView;

	public VideoViewHolder(LayoutInflater layoutinflater, int i, BitmapLoader bitmaploader, VideoSurfaceManager videosurfacemanager, ViewGroup viewgroup)
	{
		super(layoutinflater, i, bitmaploader, viewgroup);
		videoView = (VideoSurfaceView) Preconditions2.checkNotNull(itemView.findViewById(0x7f1306fc));
		container = itemView.findViewById(0x7f13064f);
		videoSurfaceManager = videosurfacemanager;
	}

	/**
	 * Shared teardown for detach and recycle; clearing the item info's listener stops it from
	 * pointing back at this holder once it is released.
	 */
	private void releaseVideo()
	{
		videoView.callback = null;
		videoSurfaceManager.unregisterSurface(videoView);
		CarouselItemInfo iteminfo = (CarouselItemInfo)itemView.getTag(0x7f130193);
		// With no tag set, only the callback and the surface registration are cleared.
		if (iteminfo != null)
		{
			iteminfo.listener = null;
		}
	}

	@Override
	public final void attach()
	{
		videoView.callback = 
			new VideoSurfaceCallback()
			  {
			   @Override
			   public final void onVideoStarted()
			   {
				   artwork.setVisibility(View.GONE);
			   }

			   @Override
			   public final void onVideoStopped()
			   {
				   artwork.setVisibility(View.VISIBLE);
			   }

			   @Override
			   public final void onVideoSizeChanged()
			   {
				   videoView.requestLayout();
			   }

			   @Override
			   public final void onVideoReleased()
			   {
			   }
			  };
		videoSurfaceManager.registerSurface(videoView);
		CarouselItemInfo iteminfo = (CarouselItemInfo)itemView.getTag(0x7f130193);
		if (iteminfo != null)
		{
			iteminfo.listener = this;
		}
	}

	@Override
	public final void bind(PlayerTrack playertrack, int i)
	{
		super.bind(playertrack, i);
		VideoSurfaceView videosurfaceview = videoView;
		VideoSurfaceView.ScaleType scaletype = VideoSurfaceView.ScaleType.CENTER_CROP;
		videosurfaceview.scaleType = scaletype;
		videosurfaceview.applyScaleType(scaletype);
		// Reports the view's current width and height to its texture listener so the new scale
		// type takes effect at the present size; the texture passed is null when no texture view
		// exists yet.
		TextureView.SurfaceTextureListener surfacetexturelistener = videosurfaceview.surfaceTextureListener;
		SurfaceTexture surfacetexture;
		if (videosurfaceview.textureView != null)
		{
			surfacetexture = videosurfaceview.textureView.getSurfaceTexture();
		} else
		{
			surfacetexture = null;
		}
		surfacetexturelistener.onSurfaceTextureSizeChanged(surfacetexture, videosurfaceview.getWidth(), videosurfaceview.getHeight());
		// A fresh predicate on every bind, so it always refers to the track bound last.
		videoView.trackPredicate = new CurrentTrackPredicate(playertrack, this);
	}

	@Override
	protected final View artworkView()
	{
		return container;
	}

	@Override
	public final void onDetach()
	{
		releaseVideo();
	}

	@Override
	public final void onPlaybackReady()
	{
		videoSurfaceManager.startPlayback();
	}

	@Override
	public final void onRecycle()
	{
		releaseVideo();
	}

}

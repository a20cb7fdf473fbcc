/*
 * Binds a PlayerTrack to a MiniPlayerPageView and switches the page between its placeholder and
 * content views. bind and bindTrack store the track on the view's PageTrackHolder, render it
 * through the holder's renderer and then treat binding as playback starting, which cross-fades to
 * the content while the placeholder is visible. Page callbacks are set in onAttach and cleared in
 * onDetach, so the view reports events only while attached. onPlaybackStopped swaps straight back
 * to the placeholder without animation.
 */
package unnamed;

import android.view.View;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;

public final class MiniPlayerPagePresenter extends ViewHolder2
    implements PlaybackCallbacks
{
    private final MiniPlayerPageView pageView;
    private final PageCallbacks presenter;

    public MiniPlayerPagePresenter(MiniPlayerPageView pageView, PageCallbacks pageCallbacks)
    {
        super(pageView);
        this.pageView = Preconditions2.checkNotNull(pageView);
        this.presenter = Preconditions2.checkNotNull(pageCallbacks);
    }

    public final void bindTrack(PlayerTrack playerTrack)
    {
        PageTrackHolder trackHolder = pageView.trackHolder;
        trackHolder.track = playerTrack;
        trackHolder.renderer.renderTrack(playerTrack);
        // Binding counts as playback starting, so a page reset to its placeholder fades back to
        // content when a new track is bound.
        onPlaybackStarted();
    }

    @Override
    public final void onAttach()
    {
        super.onAttach();
        pageView.setCallbacks(presenter);
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        pageView.setCallbacks(null);
    }

    @Override
    public final void bind(Object obj, int i)
    {
        bindTrack((PlayerTrack)obj);
    }

    @Override
    public final void onPlaybackStarted()
    {
        MiniPlayerPageView view = pageView;
        // Cross-fade from the placeholder to the content only while the placeholder is showing
        if (view.placeholderView.getVisibility() == 0)
        {
            // The title and artist transitions are enabled on this path, as the page leaves the
            // placeholder.
            view.titleTransition.enabled = true;
            view.artistTransition.enabled = true;
            ViewFades.crossFade(view.placeholderView, view.contentView);
        }
    }

    @Override
    public final void onPlaybackStopped()
    {
        MiniPlayerPageView view = pageView;
        view.placeholderView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content view's space in layout while the placeholder is shown.
        view.contentView.setVisibility(View.INVISIBLE);
    }
}

/*
 * Connects player state to the playback controls view and turns skip gestures into player
 * commands. Each player state received through onNext pushes the track arrays and four disable
 * flags derived from the state's restriction reasons, then clears the busy indicator. skipNext and
 * skipPrevious log a swipe event, issue the skip and set the view busy until the next state
 * arrives. A separate flag taken from the last state lets refreshIfDisabled notify the playback
 * handler.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.Observer;

public final class SkipButtonPresenter implements SkipControls, UpdateListener
{
    private final PlaybackControlsView view;
    private final Player player;
    private final NpvEventLogger logger;
    private final PlaybackHandler handler;

    /**
     * Taken from the latest player state; false until the first state arrives.
     */
    private boolean skippingDisabled;

    public SkipButtonPresenter(PlaybackControlsView view, Player player, NpvEventLogger logger, PlayerStateSubscriber playerStateSubscriber, PlaybackHandler playbackHandler)
    {
        this.view = view;
        this.player = player;
        this.logger = logger;
        handler = playbackHandler;
        playerStateSubscriber.subscribe(this);
    }

    /**
     * true logs "skip-to-next" and false "skip-to-prev", both under the "swipe" event name.
     */
    private void logSwipe(boolean direction)
    {
        NpvEventLogger eventlogger = logger;
        String s;
        if (direction)
        {
            s = "skip-to-next";
        } else
        {
            s = "skip-to-prev";
        }
        eventlogger.logEvent("swipe", s);
    }

    @Override
    public final void onNext(Object obj)
    {
        obj = (PlayerState)obj;
        view.updateTracks(((PlayerState) (obj)).reverse(), ((PlayerState) (obj)).track(), ((PlayerState) (obj)).future());
        boolean peekPrevDisabled;
        // Each direction is disabled when its reason set is non-empty and enabled when it is
        // empty; the same rule repeats for peek-next, skip-prev and skip-next.
        if (!((PlayerState) (obj)).restrictions().disallowPeekingPrevReasons().isEmpty())
        {
            peekPrevDisabled = true;
        } else
        {
            peekPrevDisabled = false;
        }
        view.setPeekPrevDisabled(peekPrevDisabled);
        boolean peekNextDisabled;
        if (!((PlayerState) (obj)).restrictions().disallowPeekingNextReasons().isEmpty())
        {
            peekNextDisabled = true;
        } else
        {
            peekNextDisabled = false;
        }
        view.setPeekNextDisabled(peekNextDisabled);
        boolean skipPrevDisabled;
        if (!((PlayerState) (obj)).restrictions().disallowSkippingPrevReasons().isEmpty())
        {
            skipPrevDisabled = true;
        } else
        {
            skipPrevDisabled = false;
        }
        view.setSkipPrevDisabled(skipPrevDisabled);
        boolean skipNextDisabled;
        if (!((PlayerState) (obj)).restrictions().disallowSkippingNextReasons().isEmpty())
        {
            skipNextDisabled = true;
        } else
        {
            skipNextDisabled = false;
        }
        view.setSkipNextDisabled(skipNextDisabled);
        // Unlike the skip-next disable flag, this is true only when the skip-next reasons contain
        // the one reason "mft_disallow".
        skippingDisabled = ((PlayerState) (obj)).restrictions().disallowSkippingNextReasons().contains("mft_disallow");
        // Busy is cleared on every state, ending the busy period that skipNext or skipPrevious
        // started.
        view.setBusy(false);
    }

    @Override
    public final void refreshIfDisabled()
    {
        if (skippingDisabled)
        {
            handler.onSkipDisallowed();
        }
    }

    @Override
    public final void skipNext()
    {
        logSwipe(true);
        player.skipToNextTrack();
        view.setBusy(true);
    }

    @Override
    public final void skipPrevious()
    {
        logSwipe(false);
        player.skipToPreviousTrackAndDisableSeeking();
        view.setBusy(true);
    }
}

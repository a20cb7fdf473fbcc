/*
 * Turns each player state into updates on a MusicContentUnit: the queue goes to updateTracks, and
 * peek and skip restrictions become flags on the unit's page decoration, carousel controller and
 * layout manager. It also holds the player, restrictions holder and playback handler that the
 * unit's skip methods and page listener use, and forwards skip requests and resumes to
 * PlayerActions. The unit's view must exist before a state arrives, since those objects are
 * created in onCreateView.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * Drives the business logic behind the ContentUnit responding to changes in the PlayerState
 */
public class PlayerStatePresenter<T extends MusicContentUnit<?>>
        implements
        Player.PlayerStateObserver,
        PlayerStateHandler,
        ContentUnitAdapterSource {

        T contentUnit;
        protected PlayerTrack currentTrack;
        /**
         * Defaults to true and is changed by the unit's setSkipEnabled; onResume acts only while
         * it is true.
         */
        boolean autoAdvance = true;

        final Player player;
        /**
         * Not null-checked, unlike the other dependencies; the unit's page listener tests it
         * before use.
         */
        final PlaybackHandler trackLoader;
        final RestrictionsProvider restrictionsHolder;
        private PlayerActions actions;

    public PlayerStatePresenter(T contentUnit,
                                PlayerActions actions,
                                Player playerApi,
                                PlaybackHandler playbackHandler,
                                RestrictionsProvider restrictionsHolder) {
        this.contentUnit = Preconditions2.checkNotNull(contentUnit);
        this.player = Preconditions2.checkNotNull(playerApi);
        this.actions = Preconditions2.checkNotNull(actions);
        this.trackLoader = playbackHandler;
        this.restrictionsHolder = Preconditions2.checkNotNull(restrictionsHolder);
    }

    public void onCarouselPrevious() {
        // No-op by default
    }

    public void onCarouselNext() {
        // No-op by default
    }

    /**
     * Static helpers MusicContentUnit uses to resume the newly selected item and pause the
     * previous one.
     */
    public static void resumeItem(ContentUnitItem item) {
        item.resume();
    }

    public static void pauseItem(ContentUnitItem item) {
        item.pause();
    }

    @Override
    public final void onSkipRequested() {
        actions.onSkipNext();
    }

    /**
     * Turns off repeat track and turns on repeat context, if the track is repeating and
     * toggling repeat track is allowed.
     */
    final void applyRepeatState(PlayerState lastPlayerState) {
        if (lastPlayerState.options().repeatingTrack()
                &&
                lastPlayerState.restrictions().disallowTogglingRepeatTrackReasons().isEmpty()
                ) {
            player.setRepeatingTrack(false);
            player.setRepeatingContext(true);
        }
    }

    @Override
    public void onPlayerStateReceived(PlayerState state) {
        PlayerTrack[] reverse = state.reverse();
        PlayerTrack current = state.track();
        PlayerTrack[] future = state.future();

        contentUnit.updateTracks(reverse, state.track(), future);

        PlayerRestrictions restrictions = state.restrictions();
        // Any listed reason counts: one entry in disallowPeekingNextReasons sets hideNext, so both
        // the decoration and the controller stop peeking at the next page.
        boolean hidePrev = !restrictions.disallowPeekingPrevReasons().isEmpty();
        boolean hideNext = !restrictions.disallowPeekingNextReasons().isEmpty();
        contentUnit.pagerDecorator.previousPeekDisabled = hidePrev;
        contentUnit.carouselController.previousPeekDisabled = hidePrev;
        contentUnit.pagerDecorator.nextPeekDisabled = hideNext;
        contentUnit.carouselController.nextPeekDisabled = hideNext;
        contentUnit.layoutManager.skipPreviousDisallowed = !restrictions.disallowSkippingPrevReasons().isEmpty();
        contentUnit.layoutManager.skipNextDisallowed = !restrictions.disallowSkippingNextReasons().isEmpty();

        // currentTrack is replaced only when Equality.equal reports a change.
        if (!Equality.equal(current, currentTrack)) {
            currentTrack = current;
        }

        // Every state turns carousel scrolling off; skipToNext and skipToPrevious turn it back on
        // after a skip.
        contentUnit.setScrollEnabled(false);
    }

    @Override
    public void onSessionChanged(SessionState state) {

    }

    @Override
    public final void onResume() {
        if (autoAdvance) {
            actions.onSkipPrevious();
        }
    }
}

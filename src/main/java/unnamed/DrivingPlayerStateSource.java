/*
 * Turns the player's state updates into three Rx streams for the driving UI: text info about the
 * current track, a track carousel state, and a Boolean stream whose values go through a stored
 * emitter. The first two each take the player state stream, which begins with the most recent
 * state. They drop states that report playing without a track, map the rest, and deliver on the
 * main scheduler. The third keeps the emitter of its latest subscriber in a public field and
 * clears it on cancellation; it uses DROP backpressure, so values pushed while the subscriber has
 * no demand are dropped.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;

public final class DrivingPlayerStateSource
    implements Lifecycle

{
    // Skips states that claim to be playing without a track.
    private static final Func1<PlayerState, Boolean> TRACK_PRESENT_FILTER = new Func1<PlayerState, Boolean>()
    {

        @Override
        public final Boolean call(PlayerState playerstate)
        {
            boolean flag = false;
            // Keeps a state that has a track, or that has none and is not playing; a playing state
            // with a null track yields false and never reaches the mappers.
            if (playerstate.track() != null)
            {
                flag = true;
            } else
            if (!playerstate.isPlaying())
            {
                flag = true;
            }
            return Boolean.valueOf(flag);
        }

    };
    /**
     * Because of the filter above, this mapper reaches its null-track branch only for states that
     * are not playing.
     */
    private static final Func1<PlayerState, PlayerInfo> TRACK_INFO_MAPPER = new Func1<PlayerState, PlayerInfo>()
    {

        @Override
        public final PlayerInfo call(PlayerState playerstate)
        {
            PlayerTrack playertrack = playerstate.track();
            if (playertrack != null)
            {
                // For an ad, the second text line shows the advertiser metadata instead of the
                // artists, and the ad flag is passed on.
                boolean flag = PlayerTrackUtil.isAd(playertrack);
                String s = playertrack.metadata().get("title");
                String s1;
                if (flag)
                {
                    s1 = playertrack.metadata().get("advertiser");
                } else
                {
                    s1 = PlayerTrackUtil.getArtists(playertrack);
                }
                // The paused flag is true when the player is not playing or is paused: playing and
                // unpaused gives false, playing and paused gives true, not playing gives true. The
                // description comes from the context metadata, not from the track.
                return new PlayerInfo(s, s1, playerstate.contextMetadata().get("context_description"), !playerstate.isPlaying() || playerstate.isPaused(), flag);
            } else
            {
                return PlayerInfo.EMPTY;
            }
        }

    };
    /**
     * Builds the carousel from the current track, the previous and upcoming tracks, the
     * restrictions and the same ad check; no track yields TrackCarouselState.EMPTY.
     */
    private static final Func1<PlayerState, TrackCarouselState> TRACK_CAROUSEL_MAPPER = new Func1<PlayerState, TrackCarouselState>()
    {

        @Override
        public final TrackCarouselState call(PlayerState playerstate)
        {
            PlayerTrack playertrack = playerstate.track();
            if (playertrack != null)
            {
                return TrackCarouselState.create(playertrack, playerstate.reverse(), playerstate.future(), playerstate.restrictions(), PlayerTrackUtil.isAd(playertrack));
            } else
            {
                return TrackCarouselState.EMPTY;
            }
        }

    };
    public final PlayerApi schedulers;
    public final Observable<PlayerInfo> playerStateStream;
    public final SoundPlayer stageSource;
    public final ViewContext stageSourceHolder;
    public final Observable<TrackCarouselState> trackStream;
    public final Observable<Boolean> playingStream;
    /**
     * Holds the emitter of the most recent subscriber to playingStream, or null after that
     * subscriber cancels.
     */
    public Emitter<Boolean> emitter;

    public DrivingPlayerStateSource(ViewContext stagesourceholderparent, RxPlayerState rxplayerstate, PlayerApi schedulersparent, SoundPlayer stagesourceparent)
    {
        stageSourceHolder = Preconditions.checkNotNull(stagesourceholderparent);
        schedulers = Preconditions.checkNotNull(schedulersparent);
        stageSource = Preconditions.checkNotNull(stagesourceparent);
        // The two track streams come from separate calls to
        // getPlayerStateStartingWithTheMostRecent, and observeOn moves their delivery to the main
        // scheduler for view updates.
        playerStateStream = rxplayerstate.getPlayerStateStartingWithTheMostRecent().filter(TRACK_PRESENT_FILTER).map(TRACK_INFO_MAPPER).observeOn(ServiceLocator.get(SchedulersProvider.class).getMainScheduler());
        trackStream = rxplayerstate.getPlayerStateStartingWithTheMostRecent().filter(TRACK_PRESENT_FILTER).map(TRACK_CAROUSEL_MAPPER).observeOn(ServiceLocator.get(SchedulersProvider.class).getMainScheduler());
        // Keeps the current emitter until its subscription is cancelled.
        playingStream = Observable.create(new Action1<Emitter<Boolean>>() {

            @Override
            public final void call(final Emitter<Boolean> emitter1)
            {
                // Each new subscription overwrites the field, so only the latest subscriber's
                // emitter can be reached through it.
                emitter = emitter1;
                emitter1.setCancellation(new Cancellable() {

                    @Override
                    public final void cancel()
                        throws Exception
                    {
                        // The identity check stops an older subscription's cancellation from
                        // clearing the emitter of a newer subscriber that replaced it.
                        if (emitter == emitter1)
                        {
                            emitter = null;
                        }
                    }
                });
            }
        },
        Emitter.BackpressureMode.DROP);
    }
}

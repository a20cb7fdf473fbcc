/*
 * Plays audio previews of tracks and reports their progress. select and clearSelection push
 * selections into a PublishSubject. Once the URL template arrives, playbackStates turns those
 * selections into preview sources and playback states and handles pausing and resuming the main
 * player, all shared through one replaying connection. start subscribes to keep that chain running
 * and stop drops the subscription. The remaining methods derive progress and finished track ids
 * from the same shared stream or offer other names for existing methods.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;

import rx.internal.operators.OperatorReplay;
import rx.subjects.PublishSubject;
import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public final class PreviewPlayer {
    final Player player;
    /**
     * A PublishSubject keeps nothing, so selections pushed before the chain is subscribed, or
     * before the template value has arrived, are lost.
     */
    final PublishSubject<TrackSelection> selections = PublishSubject.create();
    private Observable<PlaybackState> playbackStates;
    /**
     * Starts empty, so calling stop before start unsubscribes nothing.
     */
    private rx.Subscription subscription = Subscriptions.empty();
    private final Transformer2<PreviewSource, PlaybackState> playbackTransformer = new PlaybackTransformer();
    private final Transformer2<PlaybackState, PlaybackState> playbackResumer;

    public PreviewPlayer(Resolver resolver, ViewUri viewUri) {
        this.playbackResumer = new PlaybackResumer(this);
        this.player =
                ServiceLocator.get(PlayerFactory.class).create(resolver, viewUri.toString(),
                        FeatureIdentifiers.AUDIO_PREVIEW, FeatureIdentifiers.AUDIO_PREVIEW);
    }

    public final void clearSelection() {
        this.selections.onNext(TrackSelection.EMPTY);
    }

    public final void select(String trackId, int startAtPositionMillis) {
        this.selections.onNext(TrackSelection.of(trackId, startAtPositionMillis));
    }

    public final void start() {
        // A second start overwrites this field, so stop cancels only the latest subscription.
        this.subscription = playbackStates().subscribe(new IgnorePlaybackStateAction(), ErrorActions.logError("Error playing preview"));
    }

    public final void stop() {
        this.subscription.unsubscribe();
    }

    public final Observable<String> finishedTrackIds() {
        return playbackStates().flatMap(new UrlSelector());
    }

    public final Observable<Pair<String, Float>> progress() {
        return playbackStates().map(new ProgressSelector()).distinctUntilChanged();
    }

    public final Observable<PlaybackState> playbackStates() {
        // Built lazily on first use and then reused. autoConnect connects upstream on the first
        // subscriber, so every subscriber shares one chain and later subscribers are replayed the
        // states emitted so far.
        if (this.playbackStates == null) {
            // take(1) uses only the first template value; each later selection becomes a source
            // whose URL has {id} replaced by the track id.
            this.playbackStates = OperatorReplay.create(ServiceLocator.get(MapValueProvider.class)
                    .getValue("audio-preview-url-template").take(1).flatMap(new UrlResolver(this))
                    .compose(this.playbackTransformer).compose(this.playbackResumer)).autoConnect();
        }
        return this.playbackStates;
    }

    /** select under the name the presenters use. */
    public final void setTrack(String trackId, int startAtPositionMillis) {
        select(trackId, startAtPositionMillis);
    }

    /** progress() as (track id, fraction played) pairs. */
    public final Observable<Pair2<String, Float>> observeProgress() {
        return progress().map(new Func1<Pair<String, Float>, Pair2<String, Float>>() {
            @Override
            public Pair2<String, Float> call(Pair<String, Float> progress) {
                // Copies the two values of the support-library Pair into a Pair2.
                return Pair2.create(progress.first, progress.second);
            }
        });
    }

    /** finishedTrackIds() under the name the presenters use. */
    public final Observable<String> observeUrls() {
        return finishedTrackIds();
    }

    /** clearSelection() under the name the presenters use. */
    public final void clearTrack() {
        clearSelection();
    }

    public final void startPlayback() {
        start();
    }

    public final void unsubscribe() {
        stop();
    }
}

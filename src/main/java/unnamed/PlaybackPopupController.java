/*
 * Shows a tooltip anchored to a view when a pre-cached playlist starts playing on a cellular
 * connection. The constructor merges several RxJava streams into one Boolean. The first part is
 * the feature flag and cellular state, gated by a stored show count and last-shown day. The second
 * is the context URI of a playing precached context, and the third is the set of cached playlist
 * URIs. On each true value, the subscription made in onResume builds and shows the tooltip, then
 * records the time and a raised count. onPause drops that subscription, and create wires the
 * streams from the service locator.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.ImmutableSet;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.spotlets.mo.MoFeatureUtils;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.List;
import java.util.Set;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.subscriptions.Subscriptions;

public final class PlaybackPopupController extends LifecycleBase {
    /**
     * Passes only states that are playing, not paused, and whose context metadata carries the
     * precached key. Other states are dropped rather than mapped to false, so stopping playback
     * does not by itself emit a new value downstream.
     */
    private static final Func1<PlayerState, Boolean> precachedPlayingFilter = new Func1() {
        @Override
        public final Object call(Object obj) {
            PlayerState playerState = (PlayerState) obj;
            return Boolean.valueOf(playerState.isPlaying() && !playerState.isPaused() && playerState.contextMetadata().containsKey("precached_player_context"));
        }
    };
    private final Activity activity;
    private final Observable<Boolean> popupVisible;
    private final Func0<View> anchorView;
    private final PrecacheResources resources;
    private final Clock timeProvider;
    /**
     * Starts as an empty subscription so onPause or onResume can unsubscribe it before anything
     * was subscribed.
     */
    private Subscription popupSubscription = Subscriptions.empty();

    /**
     * Checks both arguments, then pulls the flags, player state and cached playlist streams from
     * the service locator. The connection type stream comes from the activity and the clock from
     * ArtworkModule.
     */
    public static PlaybackPopupController create(Activity activity, Func0<View> anchorViewProvider) {
        Preconditions2.checkNotNull(activity);
        Preconditions2.checkNotNull(anchorViewProvider);
        PrecacheResources precacheResources = new PrecacheResources(activity);
        new ConnectionTypeSource();
        Observable connectionTypes = ConnectionTypeSource.connectionTypeObservable(activity);
        Observable cachedPlaylists = new OfflineFallback(ServiceLocator.get(PrecachedPlaylistsSource.class).playlists).resolveDelegate();
        Observable flags = ServiceLocator.get(FeatureFlags.class).getFlags();
        Observable playerStates = ServiceLocator.get(RxPlayerState.class).getPlayerState();
        ServiceLocator.get(ArtworkModule.class);
        return new PlaybackPopupController(activity, precacheResources, connectionTypes, cachedPlaylists, flags, playerStates, ArtworkModule.clock(), anchorViewProvider);
    }

    private PlaybackPopupController(Activity activity, PrecacheResources precacheResources, Observable<ConnectionType> connectionTypes, Observable<List<CachedPlaylist>> cachedPlaylists, Observable<Flags> flags, Observable<PlayerState> playerStates, Clock clock, Func0<View> anchorViewProvider) {
        this.activity = Preconditions2.checkNotNull(activity);
        this.resources = Preconditions2.checkNotNull(precacheResources);
        this.timeProvider = Preconditions2.checkNotNull(clock);
        this.anchorView = (Func0) Preconditions2.checkNotNull(anchorViewProvider);
        // The inner combineLatest yields whether the popup is allowed. It emits only after both
        // flags and connection type have emitted once, and recomputes on each later emission from
        // either.
        this.popupVisible = Observable.combineLatest(Observable.combineLatest(flags.map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return Boolean.valueOf(MoFeatureUtils.isPlaybackPopupEnabled((Flags) obj));
            }
        }), connectionTypes.map(new CellularConnectionFilter()).distinctUntilChanged(), new Combiner() {
            @Override
            public final Object call(Object obj, Object obj2) {
                Boolean enabled = (Boolean) obj;
                Boolean cellular = (Boolean) obj2;
                // Count and last-shown day are read from storage when this combiner runs, that is
                // when flags or connection type emit, not on each player change. Example: with
                // count 2 and the popup last shown on day 100, today 100 gives a gap of 0 and
                // false. Today 101 gives 1 and, with the flag on and cellular, true. Once count
                // reaches 3 the result stays false.
                long popupCount = MoFeatureUtils.getPlaybackPopupCount(activity);
                int today = JulianDayUtils.getJulianDay(PlaybackPopupController.this.timeProvider.now());
                int lastShownDay = JulianDayUtils.getJulianDay(MoFeatureUtils.getPlaybackPopupTimestamp(activity));
                return Boolean.valueOf(enabled.booleanValue() && cellular.booleanValue() && popupCount < 3 && today - lastShownDay > 0);
            }
        }), playerStates.filter(precachedPlayingFilter).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                // Reduces each passing state to its context URI; distinctUntilChanged keeps
                // repeats of the same context from re-triggering the popup.
                return ((PlayerState) obj).contextUri();
            }
        }).distinctUntilChanged(), cachedPlaylists.map(new Func1() {
            @Override
            public final Object call(Object obj) {
                // Collects the cached playlist URIs into an immutable set so the final step can
                // test membership. distinctUntilChanged drops a new list whose URI set equals the
                // previous one. An empty list gives an empty set and so false downstream.
                ImmutableSet.Builder builder = ImmutableSet.builder();
                for (CachedPlaylist cachedPlaylist : (List<CachedPlaylist>) obj) {
                    builder.add(cachedPlaylist.uri());
                }
                return builder.build();
            }
        }).distinctUntilChanged(), new Func3() {
            @Override
            public final Object call(Object obj, Object obj2, Object obj3) {
                // Final gate: true only when showing is allowed and the currently playing context
                // URI is one of the cached playlists. Nothing is emitted until all three sources
                // have produced a value, so no popup appears before a precached context has
                // played.
                Boolean allowed = (Boolean) obj;
                String str = (String) obj2;
                Set set = (Set) obj3;
                Logger.info("Allowed = %s, currently playing = %s, uris = %s", allowed, str, set);
                return Boolean.valueOf(allowed.booleanValue() && set.contains(str));
            }
        }).subscribeOn(MainThreadScheduler.get());
    }

    @Override
    public final void onPause() {
        SubscriptionUtils.unsubscribeQuietly(this.popupSubscription);
    }

    @Override
    public final void onResume() {
        // Drops any earlier subscription first, so repeated resumes never leave two subscribers
        // that would each show their own tooltip.
        SubscriptionUtils.unsubscribeQuietly(this.popupSubscription);
        // Results are observed on the main scheduler because onNext works with views.
        this.popupSubscription = this.popupVisible.observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler()).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                Logger.info(th, "Error observing popup state", new Object[0]);
            }

            @Override
            public final void onNext(Object obj) {
                // False values are ignored; the popup is never hidden from here.
                if (!((Boolean) obj).booleanValue()) {
                    return;
                }
                Logger.info("Show tinkerbell", new Object[0]);
                View anchor = PlaybackPopupController.this.anchorView.call();
                String text = PlaybackPopupController.this.resources.getString("playbackPopup", null);
                // Without an anchor or text the popup is skipped and neither the count nor the
                // timestamp is updated, so a later true value may try again.
                if (anchor == null || TextUtils.isEmpty(text)) {
                    Logger.warn("No anchor view or tinkerbell text, cannot show.", new Object[0]);
                    return;
                }
                BodyTooltipContent bodyTooltipContent = new BodyTooltipContent(text);
                ServiceLocator.get(TooltipFactory.class);
                Tooltip tooltip = TooltipFactory.create(PlaybackPopupController.this.activity);
                tooltip.configuration = bodyTooltipContent;
                tooltip.show(anchor);
                // Recording the show time and raising the count feed the day and count limits
                // checked in the constructor's combiner.
                MoFeatureUtils.setPlaybackPopupTimestamp(PlaybackPopupController.this.activity, Clock.now());
                MoFeatureUtils.setPlaybackPopupCount(PlaybackPopupController.this.activity, MoFeatureUtils.getPlaybackPopupCount(PlaybackPopupController.this.activity) + 1);
            }
        });
    }
}

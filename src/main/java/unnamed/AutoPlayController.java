/*
 * Builds the autoplay pipeline that watches the player and emits radio seed bundles when a playing
 * context has finished and autoplay is allowed. create() puts a fetched player state ahead of the
 * live stream and keeps only playing states. For each new playback ID it waits for the next
 * qualifying playback change, logs it, checks the context's eligibility, maps it to a seed bundle
 * and filters by the user setting and seed type. The result passes through a gating operator
 * driven by feature flags, session and Connect state. The controller keeps the seed stream plus
 * the logger, player actions, player states, resolver and clock, which RadioSeedResolver and
 * AutoPlayStopSubscriber read from its fields.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager.ConnectState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import rx.Observable;
import rx.Subscription;
import rx.functions.Func4;

public final class AutoPlayController {
    /**
     * Settings key read by RadioSeedFilter, which treats a missing value as enabled.
     */
    public static final CacheKey<Object, Boolean> AUTOPLAY_KEY = CacheKey.create("key_autoplay");
    public final Observable<RadioSeedBundle> radioSeedBundles;
    public Subscription subscription;
    final EventLogger3 eventLogger;
    final LegacyPlayerActions legacyPlayerActions;
    final Observable<PlayerState> playerStates;
    final Clock timeProvider;
    final RxResolver resolver;

    private AutoPlayController(Observable<RadioSeedBundle> observable, EventLogger3 eventLogger, LegacyPlayerActions legacyPlayerActions, Observable<PlayerState> observable2, RxResolver rxResolver, Clock timeProvider) {
        this.radioSeedBundles = observable;
        this.eventLogger = eventLogger;
        this.legacyPlayerActions = legacyPlayerActions;
        this.playerStates = observable2;
        this.timeProvider = timeProvider;
        this.resolver = rxResolver;
    }

    public static AutoPlayController create(EventLogger3 objet,
                                            LegacyPlayerActions legacyPlayerActions, Cache<Object> cache, RxResolver rxResolver, Clock cycles, Observable<ConnectState> conobset) {
        RxPlayerState rxPlayerState = ServiceLocator.get(RxPlayerState.class);
        Observable playerState = rxPlayerState.getPlayerState();
        // concat subscribes to the live stream only after the fetched state observable completes,
        // so the pipeline sees a current state first.
        Observable playerStates = Observable.concat(rxPlayerState.fetchPlayerState(2, 2), playerState);
        // distinctUntilChanged on the playback ID reacts once per playback, and switchMap drops
        // the wait tied to an earlier playback as soon as a new one starts, so only the latest
        // playback can yield a seed.
        Observable radioSeeds = playerStates.filter(new IsPlayingPredicate())
                .distinctUntilChanged(new PlaybackIdExtractor())
                .switchMap(new PlaybackIdChangeMapper(playerStates))
                .doOnNext(new ContextFinishedLogger())
                .filter(new AutoPlayEligibilityPredicate())
                .map(new RadioSeedMapper())
                .filter(new DefaultTransform())
                .filter(new RadioSeedFilter(cache));
        FeatureFlags featureFlags = ServiceLocator.get(FeatureFlags.class);
        // combineLatest emits only after all four inputs have emitted, then again on any change;
        // distinctUntilChanged passes only flips of the combined boolean to the gating operator.
        radioSeeds = radioSeeds.lift(new GatingOperator(Observable.combineLatest(featureFlags.getFlag(FeatureFlagKeys.AUTOPLAY).map(RolloutFlag.IS_ENABLED),
                featureFlags.getFlags().map(PlaybackFlags.enabledPredicate()),
                ServiceLocator.get(NavigationObservableHolder.class).sessionStates,
                conobset, new Func4() {
                    // autoplay runs only when rolled out, logged in, not blocked by flags and not playing on a remote device
                    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
                        Boolean bool = (Boolean) obj;
                        Boolean bool2 = (Boolean) obj2;
                        SessionState sessionState = (SessionState) obj3;
                        ConnectState connectState = (ConnectState) obj4;
                        // CONNECTING counts as remote too, so autoplay is held back as soon as a
                        // Connect handover begins.
                        boolean remote = connectState == ConnectState.CONNECTING || connectState == ConnectState.CONNECTED;
                        // bool2 is the mapped playback flags value, and true there blocks
                        // autoplay.
                        return bool && sessionState.isLoggedIn() && !remote && !bool2;
                    }
                }).distinctUntilChanged()));
        return new AutoPlayController(radioSeeds, objet, legacyPlayerActions, playerStates, rxResolver,
                cycles);
    }
}

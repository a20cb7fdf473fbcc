/*
 * Dagger factory for TrackColorSubscriber. Each get resolves a PlayerTrackSubscriber and the
 * default color, then constructs a new subscriber, which registers itself with that
 * PlayerTrackSubscriber. The members injector runs on it afterwards. The player-state provider is
 * passed on unresolved, so the subscriber reads player state only when a track arrives.
 * Constructor arguments are null-checked under the same negated assertion flag used by the other
 * factories here.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrackColorSubscriberFactory implements Factory<TrackColorSubscriber> {
    private static boolean assertionsEnabled;
    private final MembersInjector<TrackColorSubscriber> membersInjector;
    private final Provider<PlayerTrackSubscriber> busProvider;
    private final Provider<PlayerState> playerStateProvider;
    private final Provider<ColorParser> colorResolverProvider;
    private final Provider<Integer> defaultColorProvider;

    static {
        boolean disabled;
        if (!TrackColorSubscriberFactory.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsEnabled = disabled;
    }

    private TrackColorSubscriberFactory(MembersInjector<TrackColorSubscriber> membersInjector,
            Provider<PlayerTrackSubscriber> busProvider, Provider<PlayerState> playerStateProvider,
            Provider<ColorParser> colorResolverProvider, Provider<Integer> defaultColorProvider) {
        // With assertions disabled, a null argument is stored without error and fails only once
        // get uses it.
        if (!assertionsEnabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsEnabled && busProvider == null) {
            throw new AssertionError();
        }
        this.busProvider = busProvider;
        if (!assertionsEnabled && playerStateProvider == null) {
            throw new AssertionError();
        }
        this.playerStateProvider = playerStateProvider;
        if (!assertionsEnabled && colorResolverProvider == null) {
            throw new AssertionError();
        }
        this.colorResolverProvider = colorResolverProvider;
        if (!assertionsEnabled && defaultColorProvider == null) {
            throw new AssertionError();
        }
        this.defaultColorProvider = defaultColorProvider;
    }

    public static Factory<TrackColorSubscriber> create(MembersInjector<TrackColorSubscriber> membersInjector,
            Provider<PlayerTrackSubscriber> busProvider, Provider<PlayerState> playerStateProvider,
            Provider<ColorParser> colorResolverProvider, Provider<Integer> defaultColorProvider) {
        return new TrackColorSubscriberFactory(membersInjector, busProvider, playerStateProvider, colorResolverProvider,
                defaultColorProvider);
    }

    @Override
    public final TrackColorSubscriber get() {
        MembersInjector<TrackColorSubscriber> membersInjector = this.membersInjector;
        // Resolved anew on each get, so two subscribers share a PlayerTrackSubscriber only if the
        // provider returns the same instance.
        PlayerTrackSubscriber playerTrackSubscriber = busProvider.get();
        colorResolverProvider.get();
        // Injection runs after construction, so the subscriber is already registered for tracks
        // when its members are injected. Unboxing the default color throws NullPointerException if
        // its provider yields null, before any subscriber is created.
        return MembersInjectors.injectMembers(membersInjector,
                new TrackColorSubscriber(playerTrackSubscriber, playerStateProvider,
                        defaultColorProvider.get().intValue()));
    }
}

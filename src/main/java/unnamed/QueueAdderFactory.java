/*
 * Assembles a new QueueAdder on each get as a Dagger factory from five providers: queue manager,
 * track loader, toaster, feature-error broadcaster and feature flags. Each provider is resolved at
 * call time.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueueAdderFactory implements Factory<QueueAdder> {
    private final Provider<FeatureErrorBroadcaster> broadcasterProvider;
    private final Provider<FeatureFlags> flagsProvider;
    private final Provider<PlayerTrackLoader2> loaderProvider;
    private final Provider<QueueManager> queueManagerProvider;
    private final Provider<ToastNotifier> toasterProvider;

    private QueueAdderFactory(Provider<QueueManager> queueManagerProvider, Provider<PlayerTrackLoader2> loaderProvider, Provider<ToastNotifier> toasterProvider, Provider<FeatureErrorBroadcaster> broadcasterProvider, Provider<FeatureFlags> flagsProvider) {
        // Each assert checks one provider for null, but only when assertions are enabled; without
        // them, a null provider fails with a NullPointerException in get instead.
        assert queueManagerProvider != null;
        this.queueManagerProvider = queueManagerProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert broadcasterProvider != null;
        this.broadcasterProvider = broadcasterProvider;
        assert flagsProvider != null;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<QueueAdder> create(Provider<QueueManager> queueManagerProvider, Provider<PlayerTrackLoader2> loaderProvider, Provider<ToastNotifier> toasterProvider, Provider<FeatureErrorBroadcaster> broadcasterProvider, Provider<FeatureFlags> flagsProvider) {
        return new QueueAdderFactory(queueManagerProvider, loaderProvider, toasterProvider, broadcasterProvider, flagsProvider);
    }

    @Override
    public final QueueAdder get() {
        // The constructor takes the queue manager, loader, toaster, broadcaster and flags in that
        // order. All five are distinct types, so swapping two arguments would not compile.
        return new QueueAdder(this.queueManagerProvider.get(), this.loaderProvider.get(), this.toasterProvider.get(), this.broadcasterProvider.get(), this.flagsProvider.get());
    }
}

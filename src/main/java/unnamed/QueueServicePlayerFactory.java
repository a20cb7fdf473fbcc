package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides the queue service's QueueAdder: the queue manager, the track loader, toasts and the
 * feature-error broadcaster on the service's context and the feature flags.
 */
public final class QueueServicePlayerFactory implements Factory<QueueAdder> {
    private final Provider<QueueManager> queueManagerProvider;
    private final Provider<PlayerTrackLoader2> trackLoaderProvider;
    private final Provider featureFlagsProvider;
    private final Provider broadcasterProvider;
    private final Provider flagsProvider;

    private QueueServicePlayerFactory(Provider<QueueManager> queueManagerProvider, Provider<PlayerTrackLoader2> trackLoaderProvider,
            Provider featureFlagsProvider, Provider broadcasterProvider, Provider flagsProvider) {
        this.queueManagerProvider = queueManagerProvider;
        this.trackLoaderProvider = trackLoaderProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.broadcasterProvider = broadcasterProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<QueueAdder> create(Provider<QueueManager> queueManagerProvider, Provider<PlayerTrackLoader2> trackLoaderProvider,
            Provider featureFlagsProvider, Provider broadcasterProvider, Provider flagsProvider) {
        return new QueueServicePlayerFactory(queueManagerProvider, trackLoaderProvider, featureFlagsProvider, broadcasterProvider, flagsProvider);
    }

    @Override
    public QueueAdder get() {
        Context context = (Context) this.broadcasterProvider.get();
        return new QueueAdder(this.queueManagerProvider.get(), this.trackLoaderProvider.get(),
                new ToastNotifier(new ToastPresenter(context)),
                new FeatureErrorBroadcaster(context),
                (FeatureFlags) this.featureFlagsProvider.get());
    }
}

/*
 * Sets a QueueService's queueAdder and resolver fields from their providers as a Dagger members
 * injector. It writes the fields directly, so both must be visible from this package.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.spotlets.player.queue.service.QueueService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class QueueServiceMembersInjector implements MembersInjector<QueueService> {
    private final Provider<QueueAdder> queueAdderProvider;
    private final Provider<Resolver> resolverProvider;

    private QueueServiceMembersInjector(Provider<QueueAdder> queueAdderProvider, Provider<Resolver> resolverProvider) {
        assert queueAdderProvider != null;
        this.queueAdderProvider = queueAdderProvider;
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;
    }

    public static MembersInjector<QueueService> create(Provider<QueueAdder> queueAdderProvider, Provider<Resolver> resolverProvider) {
        return new QueueServiceMembersInjector(queueAdderProvider, resolverProvider);
    }

    @Override
    public final void injectMembers(QueueService queueService) {
        // A null service is rejected before either provider is read, so no QueueAdder is built for
        // it.
        if (queueService == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a fresh get from both providers, in this order.
        queueService.queueAdder = this.queueAdderProvider.get();
        queueService.resolver = this.resolverProvider.get();
    }
}

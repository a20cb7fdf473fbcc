/*
 * Builds a TrackDecorateRequest for each observer, taking a context and a resolver from the
 * providers on every createRequest call.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;

public final class TrackRequestFactoryImpl implements TrackRequestFactory {
	private final Provider<Context> contextProvider;
	private final Provider<Resolver> resolverProvider;
	
	public TrackRequestFactoryImpl(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
		// Only the providers are checked here; the values they return are checked on each
		// createRequest call.
		this.contextProvider = DaggerPreconditions.checkNotNull(contextProvider, 1);
		this.resolverProvider = DaggerPreconditions.checkNotNull(resolverProvider, 2);
	}

	@Override
	public final DecorateRequest createRequest(EntityObserver observer) {
		// A null from either provider, or a null observer, goes to
		// DaggerPreconditions.checkNotNull before the request is built.
		return new TrackDecorateRequest(DaggerPreconditions.checkNotNull(contextProvider.get(), 1)
				, DaggerPreconditions.checkNotNull(resolverProvider.get(), 2),
				DaggerPreconditions.checkNotNull(observer, 3));
	}
}

/*
 * Dagger factory that makes a new TrackRequestFactoryImpl on each get call. It passes on the
 * providers themselves rather than their values, so each request built later takes its own context
 * and resolver. Instances come only from create. The constructor's null checks on the providers
 * run only when assertions are enabled for this class.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackRequestFactoryImpl_Factory implements Factory<TrackRequestFactoryImpl> {
	private static boolean skipNullChecks;
	private final Provider<Context> contextProvider;
	private final Provider<Resolver> resolverProvider;
	
	static {
		boolean skip;
		// Evaluated once when the class loads; with assertions disabled, skipNullChecks is true
		// and the constructor skips its AssertionError checks.
		if (!TrackRequestFactoryImpl_Factory.class.desiredAssertionStatus())
			skip = true;
		else
			skip = false;
		skipNullChecks = skip;
	}
	private TrackRequestFactoryImpl_Factory(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
		if (!skipNullChecks && contextProvider==null) throw new AssertionError();
		this.contextProvider = contextProvider;
		if (!skipNullChecks && resolverProvider==null) throw new AssertionError();
		this.resolverProvider = resolverProvider;
	}
	
	public static Factory<TrackRequestFactoryImpl> create(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
		return new TrackRequestFactoryImpl_Factory(contextProvider, resolverProvider);
	}
	
	@Override
	public final TrackRequestFactoryImpl get() {
		// Nothing is cached: two get calls return two distinct instances that share the same
		// providers.
		return new TrackRequestFactoryImpl(contextProvider, resolverProvider);
	}
}

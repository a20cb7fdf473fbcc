/*
 * Builds an NpvEventLogger from player dependencies plus two URI strings. Each get reads all three
 * providers, takes the event logger from the dependencies' context source, checks the track source
 * and both URIs for null, and passes the player state source on as a provider so the logger reads
 * state only when it logs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NpvEventLoggerFactory implements Factory<NpvEventLogger> {
	private static boolean assertionsDisabled;

	private final Provider<PlayerDependencies> dependenciesProvider;
	private final Provider<String> contextUriProvider;
	private final Provider<String> viewUriProvider;

	private NpvEventLoggerFactory(Provider<PlayerDependencies> dependenciesProvider, Provider<String> contextUriProvider, Provider<String> viewUriProvider) {
		if (!assertionsDisabled && dependenciesProvider == null) {
			throw new AssertionError();
		}
		this.dependenciesProvider = dependenciesProvider;
		if (!assertionsDisabled && contextUriProvider == null) {
			throw new AssertionError();
		}
		this.contextUriProvider = contextUriProvider;
		if (!assertionsDisabled && viewUriProvider == null) {
			throw new AssertionError();
		}
		this.viewUriProvider = viewUriProvider;
	}

	public static Factory<NpvEventLogger> create(Provider<PlayerDependencies> dependenciesProvider, Provider<String> contextUriProvider, Provider<String> viewUriProvider) {
		return new NpvEventLoggerFactory(dependenciesProvider, contextUriProvider, viewUriProvider);
	}

	@Override
	public final NpvEventLogger get() {
		PlayerDependencies dependencies = dependenciesProvider.get();
		String contextUri = contextUriProvider.get();
		String viewUri = viewUriProvider.get();
		EventLogger3 eventLogger = DaggerPreconditions.checkNotNull(dependencies.contextSource.get(), 1);
		// The track source's value is only null-checked here; a null value stops construction, but
		// the value itself is not passed on.
		DaggerPreconditions.checkNotNull(dependencies.trackSource.get(), 2);
		// This final check always passes because a constructor result is never null; the earlier
		// checks are the ones that can fail.
		return Preconditions.checkNotNull(
			new NpvEventLogger(
				eventLogger,
				dependencies.playerStateSource,
				DaggerPreconditions.checkNotNull(contextUri, 4),
				DaggerPreconditions.checkNotNull(viewUri, 5)
			),
			"Cannot return null from a non-@Nullable @Provides method"
		);
	}

	static {
		assertionsDisabled = !NpvEventLoggerFactory.class.desiredAssertionStatus();
	}
}

/*
 * Dagger factory that builds a new CurationDependencies2 on every get call, taking a Context and a
 * UserPlaylistsLoader from its two providers at that moment.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CurationDependenciesFactory2 implements Factory {
	/**
	 * True when assertions are off, which disables the constructor's null checks on the providers.
	 */
	private static boolean assertionsDisabled;

	static {
		boolean z;
		if (!CurationDependenciesFactory2.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}

	private final Provider<Context> contextProvider;

	private final Provider<UserPlaylistsLoader> settingsProvider;

	private CurationDependenciesFactory2(Provider<Context> contextProvider, Provider<UserPlaylistsLoader> settingsProvider) {
		if (!assertionsDisabled) {
			if (contextProvider == null) {
				throw new AssertionError();
			}
		}
		this.contextProvider = contextProvider;
		if (!assertionsDisabled) {
			if (settingsProvider == null) {
				throw new AssertionError();
			}
		}
		this.settingsProvider = settingsProvider;
	}

	public static Factory<CurationDependencies2> create(Provider<Context> contextProvider, Provider<UserPlaylistsLoader> settingsProvider) {
		return new CurationDependenciesFactory2(contextProvider, settingsProvider);
	}

	/**
	 * Nothing is cached: two calls return two separate instances, each with freshly fetched
	 * dependencies.
	 */
	@Override public final Object get() {
		return new CurationDependencies2(this.contextProvider.get(), this.settingsProvider.get());
	}
}

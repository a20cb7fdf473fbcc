/*
 * Provides the string stored under "context_uri" in the injected Bundle.
 */
package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextUriFactory implements Factory<String> {
	private static boolean assertionsDisabled;
	private final Provider<Bundle> bundleProvider;

	private ContextUriFactory(Provider<Bundle> bundleProvider) {
		if (!assertionsDisabled && bundleProvider == null) {
			throw new AssertionError();
		}
		this.bundleProvider = bundleProvider;
	}

	public static Factory<String> create(Provider<Bundle> bundleProvider) {
		return new ContextUriFactory(bundleProvider);
	}

	@Override
	public final String get() {
		// Bundle.getString returns null for a missing key, so a bundle without "context_uri" makes
		// checkNotNull throw NullPointerException instead of supplying null.
		return Preconditions.checkNotNull(bundleProvider.get().getString("context_uri"), "Cannot return null from a non-@Nullable @Provides method");
	}

	static {
		// Runs at class initialisation, before any create call, so the constructor's assertion
		// check always reads a flag that is already set.
		assertionsDisabled = !ContextUriFactory.class.desiredAssertionStatus();
	}
}

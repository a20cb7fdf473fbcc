/*
 * Supplies the current screen orientation from the injected Resources' configuration as a boxed
 * integer.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrientationFactory implements Factory<Integer> {
	private static boolean assertionsDisabled;
	private final Provider<Resources> resourcesProvider;

	private OrientationFactory(Provider<Resources> resourcesProvider) {
		if (!assertionsDisabled && resourcesProvider == null) {
			throw new AssertionError();
		}
		this.resourcesProvider = resourcesProvider;
	}

	public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
		return new OrientationFactory(resourcesProvider);
	}

	@Override
	public final Integer get() {
		// Read anew on each get. Integer.valueOf never returns null, so the check cannot fail;
		// OrientationLogger treats 1 as portrait and 2 as landscape.
		return Preconditions.checkNotNull(Integer.valueOf(resourcesProvider.get().getConfiguration().orientation), "Cannot return null from a non-@Nullable @Provides method");
	}

	static {
		assertionsDisabled = !OrientationFactory.class.desiredAssertionStatus();
	}
}

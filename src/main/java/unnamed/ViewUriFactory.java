/*
 * Supplies a view URI, either the fixed now-playing one or one read from a feature context.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewUriFactory implements Factory<ViewUri> {
	/**
	 * Returns the one shared instance, whose get always yields ViewUris.NOW_PLAYING.
	 */
	public static Factory<ViewUri> create() {
		return INSTANCE;
	}

	/** The view URI of the page the given feature context stands for. */
	public static Factory<ViewUri> create(final javax.inject.Provider<? extends FeatureContext> featureContextProvider) {
		// Calls the context provider on every get, so the URI follows whichever context it returns
		// at that moment.
		return new Factory<ViewUri>() {
			@Override
			public ViewUri get() {
				return Preconditions.checkNotNull(featureContextProvider.get().getViewUri(), "Cannot return null from a non-@Nullable @Provides method");
			}
		};
	}

	@Override
	public final ViewUri get() {
		return Preconditions.checkNotNull(ViewUris.NOW_PLAYING, "Cannot return null from a non-@Nullable @Provides method");
	}

	private static final ViewUriFactory INSTANCE = new ViewUriFactory();
}

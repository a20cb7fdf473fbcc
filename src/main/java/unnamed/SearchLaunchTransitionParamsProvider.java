/*
 * Dagger factory that, on each get call, reads the search launch transition parameters from the
 * search fragment's arguments.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchLaunchTransitionParamsProvider implements Factory {
	private static boolean assertionsDisabled;
	private final Provider<SearchFragment> fragmentProvider;

	static {
		boolean disabled;
		if(!SearchLaunchTransitionParamsProvider.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	private SearchLaunchTransitionParamsProvider(Provider<SearchFragment> fragmentProvider) {
		if(!assertionsDisabled && fragmentProvider == null) {
			throw new AssertionError();
		} else {
			this.fragmentProvider = fragmentProvider;
		}
	}

	public static Factory<SearchLaunchTransitionParameters> create(Provider<SearchFragment> fragmentProvider) {
		return new SearchLaunchTransitionParamsProvider(fragmentProvider);
	}

	@Override
	public final Object get() {
		// The result stays null when the fragment has no arguments. Unlike the other providers
		// here, it is returned without a null check, so callers must accept null.
		SearchLaunchTransitionParameters parameters = null;
		Fragment fragment = this.fragmentProvider.get();
		if(fragment.getArguments() != null) {
			// Reads the parcelable stored under EXTRA_TRANSITION_PARAMS. A missing key also leaves
			// the result null.
			parameters = (SearchLaunchTransitionParameters)fragment.getArguments().getParcelable("EXTRA_TRANSITION_PARAMS");
		}

		return parameters;
	}

}

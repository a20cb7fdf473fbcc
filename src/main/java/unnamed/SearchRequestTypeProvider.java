/*
 * Dagger factory that maps two boolean providers to a search request type on each get call, with
 * the first flag taking precedence.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRequestTypeProvider implements Factory {
	/**
	 * Set from desiredAssertionStatus. When true, the constructor stores its providers without the
	 * AssertionError checks.
	 */
	private static boolean assertionsDisabled;
	private final Provider<Boolean> firstFlagProvider;
	private final Provider<Boolean> secondFlagProvider;

	static {
		boolean disabled;
		if(!SearchRequestTypeProvider.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	private SearchRequestTypeProvider(Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider) {
		if(!assertionsDisabled && firstFlagProvider == null) {
			throw new AssertionError();
		} else {
			this.firstFlagProvider = firstFlagProvider;
			if(!assertionsDisabled && secondFlagProvider == null) {
				throw new AssertionError();
			} else {
				this.secondFlagProvider = secondFlagProvider;
			}
		}
	}

	public static Factory<SearchRequestFactory.SearchRequestType> create(Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider) {
		return new SearchRequestTypeProvider(firstFlagProvider, secondFlagProvider);
	}

	@Override
	public final Object get() {
		// Both flags are read before choosing, so both providers are called every time, even when
		// the first flag alone decides.
		boolean firstFlag = this.firstFlagProvider.get().booleanValue();
		boolean secondFlag = this.secondFlagProvider.get().booleanValue();
		SearchRequestFactory.SearchRequestType requestType;
		// Example: first true gives PRIMARY whatever the second flag is; first false and second
		// true gives SECONDARY; both false gives DEFAULT.
		if(firstFlag) {
			requestType = SearchRequestFactory.SearchRequestType.PRIMARY;
		} else if(secondFlag) {
			requestType = SearchRequestFactory.SearchRequestType.SECONDARY;
		} else {
			requestType = SearchRequestFactory.SearchRequestType.DEFAULT;
		}

		// Each branch assigns an enum constant, and the value then passes through
		// Preconditions3.checkNotNull for the non-@Nullable provider contract.
		return Preconditions3.checkNotNull(requestType, "Cannot return null from a non-@Nullable @Provides method");
	}

}

/*
 * Dagger MembersInjector that fills the fragment's presenter, logger and curationFlags fields from
 * three providers. Instances come only from create, because the constructor is private. When
 * assertions are enabled, the constructor rejects null providers. injectMembers casts its argument
 * to AssistedCurationFragment2, throws NullPointerException on null, and calls each provider's get
 * once per injection.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationFragmentInjector implements MembersInjector {
	private static boolean assertionsDisabled;

	static {
		// When assertions are off, this flag is true and the null checks below are skipped, so
		// null providers are accepted.
		assertionsDisabled = !AssistedCurationFragmentInjector.class.desiredAssertionStatus();
	}

	private final Provider<AssistedCurationPresenter2> presenterProvider;

	private final Provider<AssistedCurationLogger> loggerProvider;

	/**
	 * This provider supplies the CurationFlags instance that goes into the fragment's
	 * curationFlags field.
	 */
	private final Provider<CurationFlags> trackerProvider;

	private AssistedCurationFragmentInjector(Provider<AssistedCurationPresenter2> presenterProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> trackerProvider) {
		if (!assertionsDisabled && presenterProvider == null) {
			throw new AssertionError();
		}
		this.presenterProvider = presenterProvider;
		if (!assertionsDisabled && loggerProvider == null) {
			throw new AssertionError();
		}
		this.loggerProvider = loggerProvider;
		if (!assertionsDisabled && trackerProvider == null) {
			throw new AssertionError();
		}
		this.trackerProvider = trackerProvider;
	}

	public static MembersInjector<AssistedCurationFragment2> create(Provider<AssistedCurationPresenter2> presenterProvider, Provider<AssistedCurationLogger> loggerProvider, Provider<CurationFlags> trackerProvider) {
		return new AssistedCurationFragmentInjector(presenterProvider, loggerProvider, trackerProvider);
	}

	@Override
	public final void injectMembers(Object o) {
		AssistedCurationFragment2 fragment = (AssistedCurationFragment2) o;
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.presenter = presenterProvider.get();
		fragment.logger = loggerProvider.get();
		fragment.curationFlags = trackerProvider.get();
	}
}

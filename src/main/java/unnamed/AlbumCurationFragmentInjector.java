/*
 * Dagger members injector for the album curation fragment. create keeps five providers, and
 * injectMembers pulls one value from each and assigns it to the fragment's interactor, event
 * logger, preview presenter, curation flags and page source fields. The providers are asked again
 * on every injection, so whether the fragment gets shared or fresh objects is up to each provider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumCurationFragmentInjector implements MembersInjector {
	/**
	 * True when the class's assertion status is off; then the constructor skips its null checks.
	 */
	private static boolean assertionsDisabled;

	static {
		boolean z;
		if (!AlbumCurationFragmentInjector.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}

	private final Provider<AssistedCurationInteractor> loaderProvider;

	private final Provider<EventLogger3> resolverProvider;

	private final Provider<PreviewPresenter> navigatorProvider;

	private final Provider<CurationFlags> settingsProvider;

	private final Provider<CurationPageSource> pageProvider;

	/**
	 * With assertions enabled, a null provider fails here with AssertionError; otherwise it is
	 * stored and fails later with NullPointerException when injectMembers calls get on it.
	 */
	private AlbumCurationFragmentInjector(Provider<AssistedCurationInteractor> loaderProvider, Provider<EventLogger3> resolverProvider, Provider<PreviewPresenter> navigatorProvider, Provider<CurationFlags> settingsProvider, Provider<CurationPageSource> pageProvider) {
		if (!assertionsDisabled) {
			if (loaderProvider == null) {
				throw new AssertionError();
			}
		}
		this.loaderProvider = loaderProvider;
		if (!assertionsDisabled) {
			if (resolverProvider == null) {
				throw new AssertionError();
			}
		}
		this.resolverProvider = resolverProvider;
		if (!assertionsDisabled) {
			if (navigatorProvider == null) {
				throw new AssertionError();
			}
		}
		this.navigatorProvider = navigatorProvider;
		if (!assertionsDisabled) {
			if (settingsProvider == null) {
				throw new AssertionError();
			}
		}
		this.settingsProvider = settingsProvider;
		if (!assertionsDisabled) {
			if (pageProvider == null) {
				throw new AssertionError();
			}
		}
		this.pageProvider = pageProvider;
	}

	public static MembersInjector<AlbumCurationFragment> create(Provider<AssistedCurationInteractor> loaderProvider, Provider<EventLogger3> resolverProvider, Provider<PreviewPresenter> navigatorProvider, Provider<CurationFlags> settingsProvider, Provider<CurationPageSource> pageProvider) {
		return new AlbumCurationFragmentInjector(loaderProvider, resolverProvider, navigatorProvider, settingsProvider, pageProvider);
	}

	@Override public final void injectMembers(Object obj) {
		// The cast comes before the null check, so a non-fragment argument fails with
		// ClassCastException while null reaches the explicit NullPointerException.
		AlbumCurationFragment albumCurationFragment = (AlbumCurationFragment) obj;
		if (albumCurationFragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		albumCurationFragment.interactor = this.loaderProvider.get();
		albumCurationFragment.eventLogger = this.resolverProvider.get();
		albumCurationFragment.previewPresenter = this.navigatorProvider.get();
		albumCurationFragment.curationFlags = this.settingsProvider.get();
		albumCurationFragment.pageSource = this.pageProvider.get();
	}
}

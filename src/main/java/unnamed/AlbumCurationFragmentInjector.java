package unnamed;

/**
 * Fills the five injected fields of AlbumCurationFragment from their providers.
 */
public final class AlbumCurationFragmentInjector implements MembersInjector<AlbumCurationFragment> {
	/**
	 * True when assertions are disabled, and then the constructor's null checks are skipped.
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

	private final Provider2<AssistedCurationInteractor> loaderProvider;

	private final Provider2<EventLogger3> resolverProvider;

	private final Provider2<PreviewPresenter> navigatorProvider;

	private final Provider2<CurationFlags> settingsProvider;

	private final Provider2<CurationPageSource> pageProvider;

	/**
	 * A null provider throws AssertionError only when assertions are enabled. Field names do not
	 * follow the supplied types: resolverProvider supplies EventLogger3 and navigatorProvider
	 * supplies PreviewPresenter.
	 */
	private AlbumCurationFragmentInjector(Provider2<AssistedCurationInteractor> loaderProvider, Provider2<EventLogger3> resolverProvider, Provider2<PreviewPresenter> navigatorProvider, Provider2<CurationFlags> settingsProvider, Provider2<CurationPageSource> pageProvider) {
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

	public static MembersInjector<AlbumCurationFragment> create(Provider2<AssistedCurationInteractor> loaderProvider, Provider2<EventLogger3> resolverProvider, Provider2<PreviewPresenter> navigatorProvider, Provider2<CurationFlags> settingsProvider, Provider2<CurationPageSource> pageProvider) {
		return new AlbumCurationFragmentInjector(loaderProvider, resolverProvider, navigatorProvider, settingsProvider, pageProvider);
	}

	/**
	 * Every call asks each provider for a new value. A null target always throws
	 * NullPointerException.
	 */
	@Override public final void injectMembers(Object obj) {
		AlbumCurationFragment albumCurationFragment = (AlbumCurationFragment) obj;
		if (albumCurationFragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		albumCurationFragment.interactor = (AssistedCurationInteractor) this.loaderProvider.get();
		albumCurationFragment.eventLogger = (EventLogger3) this.resolverProvider.get();
		albumCurationFragment.previewPresenter = (PreviewPresenter) this.navigatorProvider.get();
		albumCurationFragment.curationFlags = (CurationFlags) this.settingsProvider.get();
		albumCurationFragment.pageSource = (CurationPageSource) this.pageProvider.get();
	}
}

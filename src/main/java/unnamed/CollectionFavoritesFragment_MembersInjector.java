/*
 * Sets the fragment's viewLoader and collectionDataSource fields from two providers, asking each
 * provider for a value on every injectMembers call. Instances come only from create. The
 * constructor rejects null providers with AssertionError, but only when assertions are enabled for
 * this class, which the static block decides once.
 */
package unnamed;
import javax.inject.Provider;

public final class CollectionFavoritesFragment_MembersInjector implements FieldInjector<CollectionFavoritesFragment> {
	private static boolean skipNullChecks;
	private final Provider<CurationPageSource> viewLoaderProvider;
	private final Provider<HomeFeedLoader> presenterProvider ;
	
	static {
		boolean skip;
		// skipNullChecks is the inverse of the class's assertion status, so with assertions off
		// the constructor accepts null providers.
		if (!CollectionFavoritesFragment_MembersInjector.class.desiredAssertionStatus())
			skip = true;
		else
			skip = false;
		skipNullChecks = skip;
	}
	private CollectionFavoritesFragment_MembersInjector(Provider<CurationPageSource> viewLoaderProvider, 
			Provider<HomeFeedLoader> presenterProvider) {
		if (!skipNullChecks && viewLoaderProvider==null) throw new AssertionError();
		this.viewLoaderProvider = viewLoaderProvider;
		
		if (!skipNullChecks && presenterProvider==null) throw new AssertionError();
		this.presenterProvider = presenterProvider;
	}
	
	public static FieldInjector<CollectionFavoritesFragment> create(Provider<CurationPageSource> viewLoaderProvider, Provider<HomeFeedLoader> presenterProvider) {
		return new CollectionFavoritesFragment_MembersInjector(viewLoaderProvider, presenterProvider);
	}
	
	@Override
	public final void injectMembers(Object obj) {
		CollectionFavoritesFragment fragment = (CollectionFavoritesFragment)obj;
		// A null target throws NullPointerException before either provider is asked for a value.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		else {
			fragment.viewLoader = viewLoaderProvider.get();
			fragment.collectionDataSource = presenterProvider.get();
			return;
		}
	}
}

/*
 * Fills an ArtistHubFragment's player strategy, explicit content filter and page source from three
 * Dagger providers. create wraps the providers, and each injectMembers call asks every provider
 * for a value again and assigns the results to the fragment's package-visible fields.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings("all")
public final class ArtistHubFragment_MembersInjector implements MembersInjector<ArtistHubFragment> {
  private final Provider<ContextPlayerStrategy> playerStrategyProvider;

  private final Provider<ExplicitContentFilter> explicitFilterProvider;

  private final Provider<CurationPageSource> viewLoaderProvider;

  private ArtistHubFragment_MembersInjector(
      Provider<ContextPlayerStrategy> playerStrategyProvider,
      Provider<ExplicitContentFilter> explicitFilterProvider,
      Provider<CurationPageSource> viewLoaderProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert playerStrategyProvider != null;
    this.playerStrategyProvider = playerStrategyProvider;
    assert explicitFilterProvider != null;
    this.explicitFilterProvider = explicitFilterProvider;
    assert viewLoaderProvider != null;
    this.viewLoaderProvider = viewLoaderProvider;
  }

  @Override
  public void injectMembers(ArtistHubFragment instance) {
    // A null target fails with this exception before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerStrategy = playerStrategyProvider.get();
    instance.explicitContentFilter = explicitFilterProvider.get();
    instance.viewLoader = viewLoaderProvider.get();
  }

  public static MembersInjector<ArtistHubFragment> create(
      Provider<ContextPlayerStrategy> playerStrategyProvider,
      Provider<ExplicitContentFilter> explicitFilterProvider,
      Provider<CurationPageSource> viewLoaderProvider) {
    return new ArtistHubFragment_MembersInjector(
        playerStrategyProvider, explicitFilterProvider, viewLoaderProvider);
  }
}

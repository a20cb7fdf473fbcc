/*
 * Implements LegacyInjector for one activity, where four methods do work and every other inject
 * method returns without touching its fragment. Concert fragments get a repository built over a
 * fresh JsonRequester for each get(). Favorites fragments get a members injector rebuilt on every
 * call from the activity's page source, the context and the app-level resolver and object mapper.
 * Recently played list and hub screens go through RecentlyPlayedInjection, and the hub variant
 * also receives the page source.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * The activity's legacy injector. The concerts fragment gets its repository; the other fragments
 * of the interface take nothing from this component (they resolve what they need themselves).
 * The injectors are built in the constructor, and each inject method only applies one of them.
 */
final class ArtistConcertsComponent implements LegacyInjector {
  private final FragmentModule fragmentModule;
  private Provider<ArtistConcertsRepository> repositoryProvider;
  private MembersInjector<ArtistConcertsFragment> artistConcertsFragmentInjector;
  private ActivityComponentImpl activityComponent;

  private ArtistConcertsComponent(
      final ActivityComponentImpl activityComponent, final FragmentModule fragmentModule) {
    this.activityComponent = activityComponent;
    // Hubs screens (not FragmentBase) are injected without a fragment module; nothing here reads it.
    this.fragmentModule = fragmentModule;
    // The anonymous provider constructs a new JsonRequester on every get(), so no single requester
    // is shared through this provider.
    this.repositoryProvider = ArtistConcertsRepositoryFactory.create(new Provider<JsonRequester>() {
      @Override
      public JsonRequester get() {
        return new JsonRequester();
      }
    });
    // Built once here and reused by every inject(ArtistConcertsFragment) call.
    this.artistConcertsFragmentInjector = ArtistConcertsFragmentInjector.create(repositoryProvider);
  }

  /**
   * Package-visible entry that delegates to the private constructor and ignores the byte argument.
   */
  ArtistConcertsComponent(ActivityComponentImpl activityComponent, FragmentModule fragmentModule, byte b) {
    this(activityComponent, fragmentModule);
  }

  @Override
  public final void inject(ArtistConcertsFragment fragment) {
    artistConcertsFragmentInjector.injectMembers(fragment);
  }

  /**
   * Like most inject methods here, this is a no-op that leaves the fragment exactly as passed in.
   */
  @Override
  public final void inject(InviteChoiceFragment inviteChoiceFragment) {
  }

  @Override
  public final void inject(InviteCodeFragment inviteCodeFragment) {
  }

  @Override
  public final void inject(InviteOptionsFragment inviteOptionsFragment) {
  }

  @Override
  public final void inject(HubsFragment hubsFragment) {
  }

  @Override
  public final void inject(CollectionFavoritesFragment collectionFavoritesFragment) {
    // The page's loader is the activity's page source; its collection data is a feed loader of the
    // app's resolver.
    final ActivityComponentImpl component = activityComponent;
    // Unlike the concerts injector, this members injector and its provider are created anew on
    // each call, so nothing is kept between favorites fragments.
    CollectionFavoritesFragment_MembersInjector.create(component.curationPageSourceProvider, new Provider<HomeFeedLoader>() {
      @Override
      public HomeFeedLoader get() {
        // Each get() reads the current context and both app-level providers at that moment, and
        // the casts throw ClassCastException if those providers yield other types.
        return new HomeFeedLoader(component.contextProvider.get(),
            (com.spotify.cosmos.android.RxResolver) Components.rxResolverProvider(component.components).get(),
            (ObjectMapperFactory) Components.objectMapperProvider(component.components).get());
      }
    }).injectMembers(collectionFavoritesFragment);
  }

  @Override
  public final void inject(CollectionAlbumsFragment collectionAlbumsFragment) {
  }

  @Override
  public final void inject(PlaylistFragment playlistFragment) {
  }

  @Override
  public final void inject(PlaylistHeaderFragment playlistHeaderFragment) {
  }

  @Override
  public final void inject(RecentlyPlayedListFragment recentlyPlayedListFragment) {
    // Delegates wholly to RecentlyPlayedInjection, so this component supplies nothing to the list
    // fragment.
    RecentlyPlayedInjection.inject(recentlyPlayedListFragment);
  }

  @Override
  public final void injectHub(RecentlyPlayedHubFragment recentlyPlayedHubFragment) {
    // The hub variant gets the activity's curation page source provider, the same one the
    // favorites injector uses.
    RecentlyPlayedInjection.inject(recentlyPlayedHubFragment, activityComponent.curationPageSourceProvider);
  }

  @Override
  public final void inject(StartPageFragment startPageFragment) {
  }

  @Override
  public final void inject(RadioFragment radioFragment) {
  }

  @Override
  public final void inject(LegacyPageFragment legacyPageFragment) {
  }

  @Override
  public final void inject(PremiumFragment premiumFragment) {
  }

  @Override
  public final void inject(FindFragment findFragment) {
  }

  @Override
  public final void inject(SearchFragment searchFragment) {
  }

  @Override
  public final void inject(ShowFragment showFragment) {
  }

  @Override
  public final void inject(ShowEpisodesFragment showEpisodesFragment) {
  }

  @Override
  public final void inject(EpisodeFragment episodeFragment) {
  }

  @Override
  public final void inject(EpisodeDetailsFragment episodeDetailsFragment) {
  }
}

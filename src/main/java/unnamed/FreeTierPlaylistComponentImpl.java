/*
 * Builds providers for the free-tier playlist screen and injects the resulting presenter into a
 * FreeTierPlaylistFragment. Through unchecked casts, the fragment from the builder also serves as
 * the view, as the Fragment and as the cell tracker. The presenter draws on a playlist data loader
 * factory, a URI read from the fragment's arguments, a logger, and a recommendations holder that
 * combines a recs loader with a track repository. Cached flags and the activity's navigator
 * complete its inputs.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistLogger;
import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader;
import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader.RecsResponse;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class FreeTierPlaylistComponentImpl implements FreeTierPlaylistComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider<FreeTierPlaylistFragment> fragmentProvider;

  private Provider<FreeTierPlaylistView> freeTierPlaylistViewProvider;

  private Provider<PlaylistDataLoaderFactory> playlistDataLoaderFactoryProvider;

  private Provider<Fragment> fragmentInstanceProvider;

  private Provider<Bundle> bundleProvider;

  private Provider<String> uriProvider;

  private Provider<FreeTierPlaylistLogger> loggerProvider;

  private Provider<RxTypedResolver<RecsResponse>> recsResolverProvider;

  private Provider<RecsLoader> recsLoaderProvider;

  private Provider<CellTracker> cellTrackerProvider;

  private Provider<ManagedResolver> managedResolverProvider;

  private Provider<Resolver> resolverProvider;

  private Provider<TrackRequestFactoryImpl> trackRequestFactoryProvider;

  private Provider<PreviewRepository<Track2>> trackRepositoryProvider;

  private Provider<RecsHolder> recsHolderProvider;

  private Provider<Flags> flagsProvider;

  private Provider<FreeTierPlaylistPresenter> presenterProvider;

  private MembersInjector<FreeTierPlaylistFragment> freeTierPlaylistFragmentInjector;

  FreeTierPlaylistComponentImpl(
      ActivityComponentImpl activityComponent,
      FreeTierPlaylistBuilder builderParam) {
    this.activityComponent = activityComponent;
    assert builderParam != null;
    initialize(builderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FreeTierPlaylistBuilder builderParam) {
    // InstanceFactory hands back this one fragment on every get(), so each provider cast from it
    // below resolves to the same object.
    this.fragmentProvider =
        InstanceFactory.create(builderParam.fragment);
    this.freeTierPlaylistViewProvider =
        (Provider) fragmentProvider;
    this.playlistDataLoaderFactoryProvider =
        PlaylistDataLoaderFactory_Factory.create(
            ModuleProviders.provideResolver(activityComponent.module),
            ModuleProviders.provideMapperFactory(activityComponent.module));
    this.fragmentInstanceProvider =
        (Provider) fragmentProvider;
    // Cached, so the arguments Bundle is fetched from the fragment once per component and reused
    // by the URI provider.
    this.bundleProvider =
        DoubleCheck.provider(ProvideFragmentArgumentsFactory.create(fragmentInstanceProvider));
    // Not wrapped in DoubleCheck, unlike the collection screen's URI, so nothing at this level
    // caches the string between get() calls.
    this.uriProvider =
        PlaylistUriFactory.create(bundleProvider);
    this.loggerProvider =
        FreeTierPlaylistLoggerFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module));
    // Recommendations use their own typed resolver built from the activity's resolver, while
    // tracks below go through the screen's managed resolver.
    this.recsResolverProvider =
        RecsResolverFactory.create(
            ModuleProviders.provideResolver(activityComponent.module));
    this.recsLoaderProvider =
        RecsLoaderFactory.create(
            recsResolverProvider,
            ModuleProviders.provideMapperFactory(activityComponent.module));
    this.cellTrackerProvider =
        (Provider) fragmentProvider;
    // One ManagedResolver per component, tied to the fragment as cell tracker; resolverProvider is
    // the same provider cast to Resolver, so the track request factory shares it.
    this.managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(),
                activityComponent.contextProvider,
                cellTrackerProvider));
    this.resolverProvider = (Provider) managedResolverProvider;
    this.trackRequestFactoryProvider =
        TrackRequestFactoryImpl_Factory.create(activityComponent.contextProvider, resolverProvider);
    this.trackRepositoryProvider =
        TrackListFactory2.create(trackRequestFactoryProvider);
    // Depends on both the recs loader and the track repository, so both must be assigned before
    // this line.
    this.recsHolderProvider =
        RecsHolderFactory.create(recsLoaderProvider, trackRepositoryProvider);
    this.flagsProvider =
        DoubleCheck.provider(ProvideFragmentFlagsFactory.create(fragmentInstanceProvider));
    // Every argument must already be assigned, because each field's value is read when it is
    // passed; a provider assigned later would arrive here as null.
    this.presenterProvider =
        FreeTierPlaylistPresenterFactory.create(
            freeTierPlaylistViewProvider,
            playlistDataLoaderFactoryProvider,
            uriProvider,
            loggerProvider,
            recsHolderProvider,
            ModuleProviders.provideScheduler(activityComponent.module),
            flagsProvider,
            activityComponent.activityNavigatorProvider);
    this.freeTierPlaylistFragmentInjector =
        FreeTierPlaylistFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void injectMembers(Object input) {
    // Throws ClassCastException for any input that isn't a FreeTierPlaylistFragment.
    FreeTierPlaylistFragment target = (FreeTierPlaylistFragment) input;
    freeTierPlaylistFragmentInjector.injectMembers(target);
  }
}

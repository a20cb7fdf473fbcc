/*
 * Serves four track-browsing fragment types from one provider graph: a curation fragment host, two
 * album fragment types and AssistedCurationFragment3. initialize() builds a cached host from
 * FragmentModule, uses it as the cell tracker for a cached managed resolver, and derives a cached
 * preview player from the ViewUriHolder and that resolver. All four injectors share the same
 * preview-presenter provider and read the interactor, flags and page source from the parent
 * component, so fragments injected through one instance share its host, resolver and preview
 * player.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class PlaylistSubcomponentImpl
      implements CurationTracksComponent {
    private final FragmentModule fragmentModule;
    private final ViewUriHolder viewUriHolder;
    /**
     * Parent component whose providers are read in initialize(); stored without a null check.
     */
    private AssistedCurationComponent component;


    private Provider<FragmentBase> hostProvider;
    private Provider<CellTracker> cellTrackerProvider;
    private Provider<ManagedResolver> managedResolverProvider;

    private Provider<Resolver> resolverProvider;
    private Provider<PreviewPlayer> previewPlayerProvider;
    private Provider<TrackRequestFactoryImpl> trackRequestFactoryProvider;
    private Provider<PreviewRepository<Track2>> previewRepositoryProvider;

    private Provider<PreviewPresenter> previewPresenterProvider;

    private MembersInjector<CurationFragmentHost> curationFragmentHostInjector;

    private MembersInjector<AlbumCurationFragment> albumCurationFragmentInjector;

    private MembersInjector<AlbumCurationFragment2> albumCurationFragment2Injector;

    private MembersInjector<AssistedCurationFragment3> assistedCurationFragment3Injector;
    PlaylistSubcomponentImpl(
        AssistedCurationComponent component,
        FragmentModule fragmentModule,
        ViewUriHolder viewUriHolder) {
      this.component = component;

      // Both arguments go through Preconditions.checkNotNull and are stored before initialize() reads them.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      this.viewUriHolder = Preconditions.checkNotNull(viewUriHolder);
      initialize(this.fragmentModule, this.viewUriHolder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FragmentModule fragmentModule, final ViewUriHolder viewUriHolder) {

      // Cached so the host is created once per subcomponent; the cell-tracker cast below reuses
      // this provider, so the cell tracker is that host object.
      this.hostProvider =
          DoubleCheck.provider(ProvideHostFactory.create(fragmentModule));
      this.cellTrackerProvider = (Provider<CellTracker>) (Provider) hostProvider;
      this.managedResolverProvider =
          DoubleCheck.provider(
              ManagedResolver_Factory.create(
                  MembersInjectors.<ManagedResolver>noOp(),
                  component.contextProvider,
                  cellTrackerProvider));
      this.resolverProvider = (Provider) managedResolverProvider;
      // Cached here, unlike the preview player in CurationSubcomponentImpl, so every fragment
      // injected through this instance previews through one player.
      this.previewPlayerProvider = DoubleCheck.provider(
          TracksPreviewPlayerFactory.create(viewUriHolder, resolverProvider));
      this.trackRequestFactoryProvider =
          TrackRequestFactoryImpl_Factory.create(component.contextProvider, resolverProvider);
      this.previewRepositoryProvider =
          PreviewRepositoryFactory.create(trackRequestFactoryProvider);
      // Shared by all four injectors below; it is not wrapped in DoubleCheck itself.
      this.previewPresenterProvider =
          PreviewPresenterFactory.create(
              (MembersInjector) MembersInjectors.<PreviewPresenter>noOp(),
              previewPlayerProvider,
              component.curationFlagsProvider,
              previewRepositoryProvider,
              cellTrackerProvider);
      // Only the host injector also receives the app mix source; the other three injectors take
      // the same five providers.
      this.curationFragmentHostInjector =
          ShellMembersInjector.create(
              component.interactorProvider,
              AppComponent.getLoggerSource(component.appModule),
              previewPresenterProvider,
              component.curationFlagsProvider,
              component.pageSourceProvider,
              AppComponent.getMixSource(component.appModule));
      this.albumCurationFragmentInjector =
          AlbumCurationFragmentInjector.create(
              component.interactorProvider,
              AppComponent.getLoggerSource(component.appModule),
              previewPresenterProvider,
              component.curationFlagsProvider,
              component.pageSourceProvider);
      this.albumCurationFragment2Injector =
          AlbumCurationFragment2Injector.create(
              component.interactorProvider,
              AppComponent.getLoggerSource(component.appModule),
              previewPresenterProvider,
              component.curationFlagsProvider,
              component.pageSourceProvider);
      this.assistedCurationFragment3Injector =
          AssistedCurationFragmentMembersInjector2.create(
              component.interactorProvider,
              AppComponent.getLoggerSource(component.appModule),
              previewPresenterProvider,
              component.curationFlagsProvider,
              component.pageSourceProvider);
    }

    /**
     * These overloads are chosen by the argument's static type at compile time, so a fragment
     * referenced through a broader type does not reach them.
     */
    @Override
    public void inject(AlbumCurationFragment albumCurationFragment) {
      albumCurationFragmentInjector.injectMembers(albumCurationFragment);
    }

    @Override
    public void inject(AlbumCurationFragment2 albumCurationFragment2) {
      albumCurationFragment2Injector.injectMembers(albumCurationFragment2);
    }

    @Override
    public void inject(CurationFragmentHost curationFragmentHost) {
      curationFragmentHostInjector.injectMembers(curationFragmentHost);
    }

    @Override
    public void inject(AssistedCurationFragment3 assistedCurationFragment3) {
      assistedCurationFragment3Injector.injectMembers(assistedCurationFragment3);
    }
}

package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class TrackListSubcomponentImpl implements EditFragmentInjector {
    private final FragmentModule fragmentModule;
    private final EditFragmentModule editFragmentModule;
    private AssistedCurationComponent component;


    private Provider<AssistedCurationLogger> loggerProvider;
    private Provider<FragmentBase> hostProvider;
    private Provider<CellTracker> cellTrackerProvider;
    private Provider<ManagedResolver> managedResolverProvider;

    private Provider<Resolver> resolverProvider;
    private Provider<PreviewPlayer> previewPlayerProvider;
    private Provider<TrackRequestFactoryImpl> trackRequestFactoryProvider;
    private Provider<PreviewRepository<Track2>> previewRepositoryProvider;

    private Provider<PreviewPresenter> previewPresenterProvider;

    private Provider<CurationEditPresenter> presenterProvider;

    private Provider<ServiceHelper> serviceHelperProvider;

    private Provider<EventLogger6> eventLoggerProvider;

    private Provider<NftPreferences> nftPreferencesProvider;
    private MembersInjector<AssistedCurationEditFragment> membersInjector;
    TrackListSubcomponentImpl(
        AssistedCurationComponent component,
        FragmentModule fragmentModule,
        EditFragmentModule editFragmentModule) {
      this.component = component;

      // Both modules go through Preconditions.checkNotNull and are stored before initialize() reads them.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      this.editFragmentModule = Preconditions.checkNotNull(editFragmentModule);
      initialize(this.fragmentModule, this.editFragmentModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FragmentModule fragmentModule, final EditFragmentModule editFragmentModule) {
      // Assigned first because the presenter below needs it; the fragment injector gets this same
      // cached logger, so fragment and presenter log through one object.
      this.loggerProvider =
          DoubleCheck.provider(
              AssistedCurationLoggerFactory3.create(
                  editFragmentModule, AppComponent.getLoggerSource(component.appModule)));
      this.hostProvider =
          DoubleCheck.provider(ProvideHostFactory.create(fragmentModule));
      // Unchecked raw cast: the cached host doubles as the cell tracker for the managed resolver
      // and the preview presenter.
      this.cellTrackerProvider = (Provider<CellTracker>) (Provider) hostProvider;
      this.managedResolverProvider =
          DoubleCheck.provider(
              ManagedResolver_Factory.create(
                  MembersInjectors.<ManagedResolver>noOp(),
                  component.contextProvider,
                  cellTrackerProvider));
      this.resolverProvider = (Provider) managedResolverProvider;
      // Built from the edit module and the cached resolver, and cached so one player serves this
      // instance.
      this.previewPlayerProvider = DoubleCheck.provider(
          EditorProvider.create(editFragmentModule, resolverProvider));
      this.trackRequestFactoryProvider =
          TrackRequestFactoryImpl_Factory.create(component.contextProvider, resolverProvider);
      this.previewRepositoryProvider =
          PreviewRepositoryFactory.create(trackRequestFactoryProvider);
      this.previewPresenterProvider =
          PreviewPresenterFactory.create(
              (MembersInjector) MembersInjectors.<PreviewPresenter>noOp(),
              previewPlayerProvider,
              component.curationFlagsProvider,
              previewRepositoryProvider,
              cellTrackerProvider);
      // Combines the edit module, the parent's interactor, the logger, the preview presenter and
      // the flags; cached, so repeated injections through this instance reuse one presenter.
      this.presenterProvider = DoubleCheck.provider(
          EditPresenterFactory.create(
              editFragmentModule, component.interactorProvider, loggerProvider,
              previewPresenterProvider, component.curationFlagsProvider));
      // Uses the parent's Context and the app playlist source; this provider is not cached.
      this.serviceHelperProvider =
          ServiceHelperProviderFactory.create(
              component.contextProvider, AppComponent.getPlaylistSource(component.appModule));
      // Built from the edit module and the app logger source, and cached per instance.
      this.eventLoggerProvider = DoubleCheck.provider(
          SessionProvider2
              .create(editFragmentModule, AppComponent.getLoggerSource(component.appModule)));
      this.nftPreferencesProvider =
          NftPreferencesFactory.create(
              component.contextProvider);
      this.membersInjector =
          EditFragmentMembersInjector.create(
              presenterProvider, loggerProvider,
              component.curationFlagsProvider,
              serviceHelperProvider,
              eventLoggerProvider, nftPreferencesProvider);
    }

    /**
     * Only forwards to the injector assembled in initialize().
     */
    @Override
    public void inject(AssistedCurationEditFragment assistedCurationEditFragment) {
      membersInjector.injectMembers(assistedCurationEditFragment);
    }
}

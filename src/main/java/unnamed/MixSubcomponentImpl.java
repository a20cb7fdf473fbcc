package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;

/**
 * Per-fragment graph for AssistedCurationFragment2, wired exactly like CurationSubcomponentImpl.
 * The one difference is the members injector at the end, which receives no colorShadesProvider.
 */
final class MixSubcomponentImpl implements FragmentMembersInjector {
    private AssistedCurationComponent component;

    private qvv<AssistedCurationFragment2> fragmentProvider;
    private qvv<AssistedCurationView> viewProvider;

    private qvv<ToolbarHost> toolbarHostProvider;
    private qvv<InteractionLogger2> interactionLoggerProvider;
    private qvv<FeatureContext> featureContextProvider;
    private qvv<ViewUri> viewUriProvider;
    private qvv<AssistedCurationLogger> loggerProvider;
    private qvv<CellTracker> cellTrackerProvider;
    private qvv<ManagedResolver> managedResolverProvider;

    private qvv<Resolver> resolverProvider;
    private qvv<PreviewPlayer> previewPlayerProvider;
    private qvv<TrackRequestFactoryImpl> trackRequestFactoryProvider;
    private qvv<PreviewRepository<Track2>> previewRepositoryProvider;

    private qvv<PreviewPresenter> previewPresenterProvider;

    private qvv<AssistedCurationPresenter2> presenterProvider;

    private pqa<AssistedCurationFragment2> membersInjector;

    MixSubcomponentImpl(AssistedCurationComponent component, MixComponentBuilder builder) {
      this.component = component;
      // The assert is checked only when assertions are enabled. Otherwise a null builder fails
      // with NullPointerException inside initialize().
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MixComponentBuilder builder) {
      this.fragmentProvider = pqr.a(builder.mixModule);
      // One fragment provider serves as view, toolbar host, feature context and cell tracker
      // through unchecked casts. AssistedCurationFragment2 must implement all four, or use sites
      // throw ClassCastException.
      this.viewProvider = (qvv<AssistedCurationView>) (qvv) fragmentProvider;
      this.toolbarHostProvider = (qvv<ToolbarHost>) (qvv) fragmentProvider;
      this.interactionLoggerProvider = InteractionLoggerFactory.create(toolbarHostProvider);
      this.featureContextProvider =
          (qvv<FeatureContext>) (qvv) fragmentProvider;
      this.viewUriProvider = ViewUriFactory.create(featureContextProvider);
      this.loggerProvider =
          AssistedCurationLoggerFactory2.create(
              AppComponent.getLoggerSource(component.appModule),
              interactionLoggerProvider,
              viewUriProvider);
      this.cellTrackerProvider = (qvv<CellTracker>) (qvv) fragmentProvider;
      // The resolver tracks cells through this fragment, not through the parent's CellTracker.
      this.managedResolverProvider =
          pqp.a(
              ManagedResolver_Factory.create(
                  MembersInjectors.<ManagedResolver>noOp(),
                  component.contextProvider,
                  cellTrackerProvider));
      this.resolverProvider = (qvv) managedResolverProvider;
      this.previewPlayerProvider = PreviewPlayerFactory.create(resolverProvider, viewUriProvider);
      this.trackRequestFactoryProvider =
          TrackRequestFactoryImpl_Factory.create(component.contextProvider, resolverProvider);
      this.previewRepositoryProvider =
          PreviewRepositoryFactory.create(trackRequestFactoryProvider);
      this.previewPresenterProvider =
          PreviewPresenterFactory.create(
              (pqa) MembersInjectors.<PreviewPresenter>noOp(),
              previewPlayerProvider,
              component.curationFlagsProvider,
              previewRepositoryProvider,
              cellTrackerProvider);
      this.presenterProvider =
          AssistedCurationPresenter_Factory.create(
              viewProvider,
          component.interactorProvider,
              loggerProvider,
              previewPresenterProvider,
          component.curationFlagsProvider);
      // Presenter, logger and flags must all be assigned above this line, because their current
      // values are captured here.
      this.membersInjector =
          AssistedCurationFragmentInjector.create(
              presenterProvider, loggerProvider,
              component.curationFlagsProvider);
    }

    @Override
    public void a(Object assistedCurationFragment2) {
      membersInjector.a((AssistedCurationFragment2) assistedCurationFragment2);
    }
}

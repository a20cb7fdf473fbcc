package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;

/**
 * Per-fragment graph for AssistedCurationFragment. Interactor, flags, context and color shades
 * come from the parent component. The resolver and preview chain are built here, one set per
 * instance.
 */
final class CurationSubcomponentImpl
      implements AssistedCurationFragmentComponent {
    private AssistedCurationComponent component;

    private qvv<AssistedCurationFragment> fragmentProvider;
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

    private pqa<AssistedCurationFragment> membersInjector;

    CurationSubcomponentImpl(AssistedCurationComponent component, CurationComponentBuilder builder) {
      this.component = component;
      // The assert is checked only when assertions are enabled. Otherwise a null builder fails
      // with NullPointerException on its first use in initialize().
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurationComponentBuilder builder) {
      this.fragmentProvider = pqr.a(builder.curationModule);
      // The fragment provider is reused as view, toolbar host, feature context and cell tracker.
      // These casts are unchecked, so the fragment must implement all four types, or the use sites
      // fail with ClassCastException.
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
      // The ManagedResolver gets the fragment itself as its CellTracker, not the activity-level
      // tracker held by the parent.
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
      // The presenter and the members injector below share loggerProvider, so both get their
      // logger from the same provider.
      this.presenterProvider =
          AssistedCurationPresenter_Factory.create(
              viewProvider,
          component.interactorProvider,
              loggerProvider,
              previewPresenterProvider,
          component.curationFlagsProvider);
      // Unlike the injector in MixSubcomponentImpl, this one also receives colorShadesProvider.
      this.membersInjector =
          AssistedCurationFragmentMembersInjector.create(
              presenterProvider, loggerProvider,
              component.curationFlagsProvider,
              component.colorShadesProvider);
    }

    @Override
    public void a(Object assistedCurationFragment) {
      membersInjector.a((AssistedCurationFragment) assistedCurationFragment);
    }
}

/*
 * Injects an AssistedCurationFragment2 by treating the fragment itself as its view, toolbar host,
 * feature context and cell tracker, combined with the parent component's Context, interactor and
 * flag providers. initialize() runs once from the constructor with the seeded fragment, and
 * inject() casts its argument and delegates. The managed resolver is the only provider cached
 * here, so the preview player and track-request factory share one resolver per subcomponent.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class MixSubcomponentImpl implements FragmentMembersInjector {
    private AssistedCurationComponent component;

    private Provider<AssistedCurationFragment2> fragmentProvider;
    private Provider<AssistedCurationView> viewProvider;

    private Provider<ToolbarHost> toolbarHostProvider;
    private Provider<InteractionLogger2> interactionLoggerProvider;
    private Provider<FeatureContext> featureContextProvider;
    private Provider<ViewUri> viewUriProvider;
    private Provider<AssistedCurationLogger> loggerProvider;
    private Provider<CellTracker> cellTrackerProvider;
    private Provider<ManagedResolver> managedResolverProvider;

    private Provider<Resolver> resolverProvider;
    private Provider<PreviewPlayer> previewPlayerProvider;
    private Provider<TrackRequestFactoryImpl> trackRequestFactoryProvider;
    private Provider<PreviewRepository<Track2>> previewRepositoryProvider;

    private Provider<PreviewPresenter> previewPresenterProvider;

    private Provider<AssistedCurationPresenter2> presenterProvider;

    private MembersInjector<AssistedCurationFragment2> membersInjector;

    MixSubcomponentImpl(AssistedCurationComponent component, MixComponentBuilder builder) {
      this.component = component;
      // Checked only when assertions are enabled; a null builder otherwise fails with
      // NullPointerException in initialize().
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MixComponentBuilder builder) {
      // Returns the seeded fragment on each get(); the casts below make that same fragment the
      // view, toolbar host, feature context and cell tracker, and a missing type surfaces as
      // ClassCastException on use.
      this.fragmentProvider = InstanceFactory.create(builder.mixModule);
      this.viewProvider = (Provider<AssistedCurationView>) (Provider) fragmentProvider;
      this.toolbarHostProvider = (Provider<ToolbarHost>) (Provider) fragmentProvider;
      // Interaction logger and view URI both derive from the same fragment, and the logger below
      // combines them with the app logger source.
      this.interactionLoggerProvider = InteractionLoggerFactory.create(toolbarHostProvider);
      this.featureContextProvider =
          (Provider<FeatureContext>) (Provider) fragmentProvider;
      this.viewUriProvider = ViewUriFactory.create(featureContextProvider);
      this.loggerProvider =
          AssistedCurationLoggerFactory2.create(
              AppComponent.getLoggerSource(component.appModule),
              interactionLoggerProvider,
              viewUriProvider);
      this.cellTrackerProvider = (Provider<CellTracker>) (Provider) fragmentProvider;
      this.managedResolverProvider =
          DoubleCheck.provider(
              ManagedResolver_Factory.create(
                  MembersInjectors.<ManagedResolver>noOp(),
                  component.contextProvider,
                  cellTrackerProvider));
      this.resolverProvider = (Provider) managedResolverProvider;
      this.previewPlayerProvider = PreviewPlayerFactory.create(resolverProvider, viewUriProvider);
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
      // Uses the parent's cached interactor, so this fragment shares it with the other fragments
      // of the same activity component.
      this.presenterProvider =
          AssistedCurationPresenter_Factory.create(
              viewProvider,
          component.interactorProvider,
              loggerProvider,
              previewPresenterProvider,
          component.curationFlagsProvider);
      // Receives no color-shades provider, unlike the AssistedCurationFragment injector.
      this.membersInjector =
          AssistedCurationFragmentInjector.create(
              presenterProvider, loggerProvider,
              component.curationFlagsProvider);
    }

    /**
     * The argument is cast to AssistedCurationFragment2, so any other type throws
     * ClassCastException.
     */
    @Override
    public void inject(Object assistedCurationFragment2) {
      membersInjector.injectMembers((AssistedCurationFragment2) assistedCurationFragment2);
    }
}

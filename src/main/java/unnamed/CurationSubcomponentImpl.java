/*
 * Injects an AssistedCurationFragment by using the fragment itself as its view, toolbar host,
 * feature context and cell tracker, combined with the parent component's Context, interactor,
 * flags and color providers. initialize() runs once from the constructor and reads the fragment
 * seeded into the builder; inject() then casts its argument and delegates. Only the managed
 * resolver is cached here, so one resolver serves this subcomponent's preview player and
 * track-request factory.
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

final class CurationSubcomponentImpl
      implements AssistedCurationFragmentComponent {
    private AssistedCurationComponent component;

    private Provider<AssistedCurationFragment> fragmentProvider;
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

    private MembersInjector<AssistedCurationFragment> membersInjector;

    CurationSubcomponentImpl(AssistedCurationComponent component, CurationComponentBuilder builder) {
      this.component = component;
      // The assert runs only when assertions are enabled; otherwise a null builder fails with a
      // NullPointerException inside initialize().
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurationComponentBuilder builder) {
      // Returns the seeded fragment on each get(); the four casts below reuse this provider, so
      // view, toolbar host, feature context and cell tracker are all that one fragment, and a
      // fragment lacking one of these types fails with ClassCastException when that value is used.
      this.fragmentProvider = InstanceFactory.create(builder.curationModule);
      this.viewProvider = (Provider<AssistedCurationView>) (Provider) fragmentProvider;
      this.toolbarHostProvider = (Provider<ToolbarHost>) (Provider) fragmentProvider;
      this.interactionLoggerProvider = InteractionLoggerFactory.create(toolbarHostProvider);
      this.featureContextProvider =
          (Provider<FeatureContext>) (Provider) fragmentProvider;
      this.viewUriProvider = ViewUriFactory.create(featureContextProvider);
      // Combines the app logger source with the interaction logger and view URI, both of which
      // derive from the fragment.
      this.loggerProvider =
          AssistedCurationLoggerFactory2.create(
              AppComponent.getLoggerSource(component.appModule),
              interactionLoggerProvider,
              viewUriProvider);
      this.cellTrackerProvider = (Provider<CellTracker>) (Provider) fragmentProvider;
      // Cached per subcomponent, so the preview player and the track-request factory below share
      // one managed resolver.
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
      // Reads the interactor from the parent component, so this fragment's presenter works against
      // the cached interactor shared with other fragments of the same activity component.
      this.presenterProvider =
          AssistedCurationPresenter_Factory.create(
              viewProvider,
          component.interactorProvider,
              loggerProvider,
              previewPresenterProvider,
          component.curationFlagsProvider);
      // Unlike the injector for AssistedCurationFragment2, this one also receives the parent's
      // color-shades provider.
      this.membersInjector =
          AssistedCurationFragmentMembersInjector.create(
              presenterProvider, loggerProvider,
              component.curationFlagsProvider,
              component.colorShadesProvider);
    }

    /**
     * The argument is cast to AssistedCurationFragment, so any other type throws
     * ClassCastException.
     */
    @Override
    public void inject(Object assistedCurationFragment) {
      membersInjector.injectMembers((AssistedCurationFragment) assistedCurationFragment);
    }
}

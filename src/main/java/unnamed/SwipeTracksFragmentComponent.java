/*
 * Injects a SwipeTracksFragment with a view, a per-fragment injector and a feature identifier, all
 * derived from the seeded fragment, its arguments bundle and the parent onboarding component.
 * Items and the feature identifier come from the bundle. Two resolvers over the app's provideS
 * source feed both of the presenter's track sources, and a track store is built from caches, a
 * resolver, preferences and the fragment. The view combines the presenter, the store, the parent's
 * repository and completion providers, a view model and a service helper, and the members injector
 * receives it last.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTracks;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import dagger.internal.MembersInjectors;

import java.util.List;
import javax.inject.Provider;
import dagger.MembersInjector;

final class SwipeTracksFragmentComponent
    implements SwipeTracksFragmentSubcomponent {
  private SwipeTracksFragmentComponent(
      NftOnboardingActivityComponent parent,
      SwipeTracksFragmentBuilder builder) {

    parentComponent = parent;
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    // Wraps the seeded fragment; later casts reuse this one provider as Fragment, CellTracker and
    // FeatureContext, so all three consumers get the fragment itself.
    component = ConstantProvider.create(builder.component);

    fragment = (Provider) component;

    // The fragment's arguments bundle; both the items and the feature identifier are read from it.
    bundle = Providers.of(ProvideFragmentArgumentsFactory.create(fragment));

    itemsProvider = ItemsFactory.create(bundle);

    // Both resolvers take the same app-level provideS source, and each is handed to both the
    // tracks source and the single-track source below.
    swipeTracksResolverProvider = SwipeTracksResolverFactory.create(AppComponent
        .provideS(parentComponent.module));

    swipeTrackResolverProvider = SwipeTrackResolverFactory.create(AppComponent
        .provideS(parentComponent.module));

    swipeTracksProvider = SwipeTracksFactory.create(swipeTracksResolverProvider,
        swipeTrackResolverProvider);

    swipeTrackProvider = SwipeTrackFactory.create(swipeTracksResolverProvider,
        swipeTrackResolverProvider);

    presenterProvider = SwipeTracksPresenterFactory.create(itemsProvider,
        swipeTracksProvider, swipeTrackProvider);

    trackCacheProvider = TrackCacheFactory.create(TrackCacheHelper.create());

    // Uses the parent's context provider, which is the host activity retyped, together with the
    // app's provideAf source.
    trackResolverProvider = TrackResolverFactory.create(parentComponent.context,
        AppComponent.provideAf(parentComponent.module));

    preferencesStoreProvider = PreferencesStoreFactory.create(parentComponent.context);

    // Another retyping of the fragment provider, used for the store binder, the event logger and
    // the bitmap loader.
    cacheProvider = (Provider) component;

    // The store binder needs trackCacheProvider, trackResolverProvider, preferencesStoreProvider
    // and cacheProvider, so all four are assigned above it.
    swipeTrackStoreProvider = SwipeTracksBinderFactory.create(ProvideSwipeTrackStoreFactory.create(),
        trackCacheProvider, trackResolverProvider, TrackCacheHelper.create(), ProvideDefaultsFactory.create(),
        preferencesStoreProvider, cacheProvider);

    // The same store provider, retyped as a holder for the view.
    storeHolderProvider = (Provider) swipeTrackStoreProvider;

    featureIdentifierProvider = FeatureIdentifierFactory.create(bundle);

    featureContextProvider = (Provider) component;

    viewUriProvider = FeatureContextFactory.create(featureContextProvider);

    eventLoggerProvider = EventLoggerFactory.create(AppComponent.provideD2(parentComponent
        .module), cacheProvider);

    viewModelProvider = SwipeTracksViewModelFactory.create(AppComponent
        .provideB(parentComponent.module), featureIdentifierProvider,
        viewUriProvider, AppComponent.provideC(parentComponent.module),
        eventLoggerProvider);

    serviceHelperProvider = ServiceHelperFactory.create(parentComponent.context,
        AppComponent.provideM(parentComponent.module));

    // Assembled after every provider it takes, including two read from the parent; reordering
    // these assignments would pass null providers.
    viewProvider = SwipeTracksViewFactory.create(presenterProvider, storeHolderProvider,
        parentComponent.repositoryProvider, SwipeTracksUtilFactory.create(),
        viewModelProvider, parentComponent.completionProvider, serviceHelperProvider);

    bitmapLoaderProvider = Providers.of(ProvideBitmapLoaderFactory.create(cacheProvider));

    // Uses a no-op members injector, the parent's layout inflater and the bitmap loader built from
    // the fragment.
    swipeTracksInjectorProvider = SwipeTracksInjectorFactory.create(MembersInjectors
        .noOp(), parentComponent.layoutInflaterProvider, bitmapLoaderProvider);

    // The feature identifier reaches the fragment both here and, through the view model, inside
    // the view.
    injector = SwipeTracksFragmentInjector.create(viewProvider, swipeTracksInjectorProvider,
        featureIdentifierProvider);

  }

  /**
   * inject casts without a check and hands the fragment to the injector assigned at the end of the
   * constructor.
   */
  @Override public final void inject(Object instance) {

    SwipeTracksFragment swipeTracksFragment = (SwipeTracksFragment) instance;

    injector.injectMembers(swipeTracksFragment);

  }

  private NftOnboardingActivityComponent parentComponent;

  private Provider<SwipeTracksFragment> component;

  private Provider<Bundle> bundle;

  private Provider<Fragment> fragment;

  private Provider<RxTypedResolver<SwipeTracks>> swipeTracksResolverProvider;

  private Provider<RxTypedResolver<SwipeTrack>> swipeTrackResolverProvider;

  private Provider<List<Item>> itemsProvider;

  private Provider<SwipeTracksSource> swipeTracksProvider;

  private Provider<SwipeTrackSource> swipeTrackProvider;

  private Provider<SwipeTracksPresenter> presenterProvider;

  private Provider<TrackCache> trackCacheProvider;

  private Provider<SwipeTrackSource> trackResolverProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<CellTracker> cacheProvider;

  private Provider<SwipeTrackStore> swipeTrackStoreProvider;

  private Provider<SwipeTrackStoreHolder> storeHolderProvider;

  private Provider<FeatureIdentifier> featureIdentifierProvider;

  private Provider<FeatureContext> featureContextProvider;

  private Provider<ViewUri> viewUriProvider;

  private Provider<EventLoggerFactory> eventLoggerProvider;

  private Provider<SwipeTracksViewModel> viewModelProvider;

  private Provider<ServiceHelper> serviceHelperProvider;

  private Provider<SwipeTracksView> viewProvider;

  private Provider<BitmapLoader> bitmapLoaderProvider;

  private Provider<SwipeTracksInjector> swipeTracksInjectorProvider;

  private MembersInjector<SwipeTracksFragment> injector;

  static {

    boolean disabled;
    // Assertion checks follow AppComponent's desired assertion status, set once at class
    // initialisation.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    SwipeTracksFragmentComponent.assertionsDisabled = disabled;

  }

  private static boolean assertionsDisabled;

  SwipeTracksFragmentComponent(
      NftOnboardingActivityComponent parent, SwipeTracksFragmentBuilder builder,
      byte ignored) { this(parent, builder); }

}

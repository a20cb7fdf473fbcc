/*
 * Builds the upsell graph for one ImageCardFragment inside an NftEducationDialogComponent. The
 * seeded fragment supplies flags and its arguments bundle, from which a string and then an
 * optional offer are derived. The parent's activity bundle supplies the reason and the start time,
 * and the parent's context feeds broadcasting, action handling, impressions and preferences. These
 * meet in an actions object, which together with a track holder, the reason and a benchmark forms
 * the view binder the fragment receives. NullCreativeViewModelFactory fills the creative slot.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import android.support.v4.content.LocalBroadcastManager;

final class NftEducationFragmentComponent implements ImageCardComponent {
  private static boolean assertionsDisabled;
  private Provider<Reason> reasonProvider;
  private Provider<ImageCardFragment> upsellPresenterProvider;
  private Provider<Fragment> fragmentProvider;
  private Provider<Flags> flagsProvider;
  private Provider<Bundle> bundleProvider;
  private Provider<String> stringProvider;
  private Provider<Optional<Offer>> offerProvider;
  private Provider<Boolean> booleanProvider;
  private Provider<LocalBroadcastManager> broadcastManagerProvider;
  private Provider<DataStoreHolder> dataStoreProvider;
  private Provider<UpsellTracker> trackerProvider;
  private Provider<UpsellActionHandler> actionHandlerProvider;
  private Provider<ImpressionListener> impressionListenerProvider;
  private Provider<ContentResolverUtil> sessionTimerProvider;
  private Provider<EventLogger6> eventLoggerProvider;
  private Provider<NftPreferences> preferencesProvider;
  private Provider<UpsellActions> actionsProvider;
  private Provider<TrackHolder> trackHolderProvider;
  private Provider<Long> startTimeProvider;
  private Provider<UpsellBenchmark> benchmarkProvider;
  private Provider<UpsellViewBinder> viewBinderProvider;
  private MembersInjector<ImageCardFragment> presenterProvider;
  private NftEducationDialogComponent component;
  
  private NftEducationFragmentComponent(NftEducationDialogComponent paramNftEducationDialogComponent, NftEducationFragmentComponentBuilder paramNftEducationFragmentComponentBuilder) {
    this.component = paramNftEducationDialogComponent;
    if (!assertionsDisabled && paramNftEducationFragmentComponentBuilder == null) {
      throw new AssertionError();
    }
    // The reason is read from the activity bundle through the parent, not from the fragment's own
    // arguments.
    this.reasonProvider = ReasonProvider.create(this.component.bundleProvider);
    // Wraps the seeded fragment; the builder's build has already rejected a missing one.
    this.upsellPresenterProvider = InstanceProvider.create(paramNftEducationFragmentComponentBuilder.presenter);
    // This raw cast reuses the fragment provider as a plain Fragment provider for the flags and
    // arguments factories.
    this.fragmentProvider = (Provider<Fragment>)(Provider)this.upsellPresenterProvider;
    this.flagsProvider = DoubleCheck.provider(ProvideFragmentFlagsFactory.create(this.fragmentProvider));
    // The fragment's arguments are cached once per component, so the string and the offer are
    // always derived from the same bundle.
    this.bundleProvider = DoubleCheck.provider(ProvideFragmentArgumentsFactory.create(this.fragmentProvider));
    this.stringProvider = DoubleCheck.provider(ProvideFragmentBundleFactory.create(this.bundleProvider));
    // The offer depends on the string from the arguments and on the app-wide flags source. It is
    // cached like its inputs, so the offer and the boolean derived from it stay consistent for
    // this fragment.
    this.offerProvider = DoubleCheck.provider(OfferProvider.create(this.stringProvider, AppComponent.getFlagsSource(this.component.component)));
    this.booleanProvider = DoubleCheck.provider(BooleanProvider.create(this.offerProvider));
    this.broadcastManagerProvider = ProvideContextHelperFactory.create(this.component.contextProvider);
    this.dataStoreProvider = ControllerProvider.create(this.broadcastManagerProvider);
    this.trackerProvider = ProvideBannerItemFactory.create(AppComponent.getSession(this.component.component), AppComponent.getEntitlements(this.component.component));
    this.actionHandlerProvider = ProvideUpsellHelperFactory.create(this.component.contextProvider, PlaceholderProvider.create());
    this.impressionListenerProvider = ContextBoundProvider.create(this.component.contextProvider);
    // Cached: each fragment component has one session timer, shared by every actions object it
    // creates.
    this.sessionTimerProvider = DoubleCheck.provider(SessionTimerProvider.create());
    this.eventLoggerProvider = AdDataProvider.create(AppComponent.getSession(this.component.component), this.reasonProvider);
    this.preferencesProvider = NftPreferencesFactory.create(this.component.contextProvider);
    // Takes fourteen inputs, whose order must match UpsellPresenterProvider.create. The creative
    // slot uses NullCreativeViewModelFactory, where UpsellActivityComponent uses its module's
    // creative provider.
    this.actionsProvider = UpsellPresenterProvider.create(this.component.contextProvider, this.flagsProvider, this.booleanProvider, this.dataStoreProvider, this.trackerProvider, ModelLoaderProvider.create(), this.actionHandlerProvider, this.impressionListenerProvider, this.sessionTimerProvider, AppComponent.getSession(this.component.component), this.eventLoggerProvider, NullCreativeViewModelFactory.create(), this.reasonProvider, this.preferencesProvider);
    this.trackHolderProvider = TrackHolderProvider.create(AppComponent.getCache(this.component.component));
    // The start time comes from the activity bundle plus entitlements, and the benchmark times
    // against it with the session.
    this.startTimeProvider = StartTimeProvider.create(this.component.bundleProvider, AppComponent.getEntitlements(this.component.component));
    this.benchmarkProvider = TimingProvider.create(AppComponent.getSession(this.component.component), this.startTimeProvider);
    // The view binder combines the actions, the cached track holder, the reason and the benchmark.
    this.viewBinderProvider = UpsellControllerProvider.create(this.actionsProvider, this.trackHolderProvider, this.reasonProvider, this.benchmarkProvider);
    // The fragment receives only the reason and the view binder; every other provider here exists
    // to build those two.
    this.presenterProvider = ImageCardFragment_MembersInjector.create(this.reasonProvider, this.viewBinderProvider);
  }
  
  /**
   * The byte carries no value; it only lets the package call the private constructor.
   */
  NftEducationFragmentComponent(NftEducationDialogComponent paramNftEducationDialogComponent, NftEducationFragmentComponentBuilder paramNftEducationFragmentComponentBuilder, byte paramByte) {
    this(paramNftEducationDialogComponent, paramNftEducationFragmentComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject) {
    ImageCardFragment localImageCardFragment = (ImageCardFragment)paramObject;
    this.presenterProvider.injectMembers(localImageCardFragment);
  }
  
  // Assertions follow the setting of the enclosing AppComponent.
  static {
    boolean bool = false;
    if (!AppComponent.class.desiredAssertionStatus()) {
      bool = true;
    }
    assertionsDisabled = bool;
  }
}

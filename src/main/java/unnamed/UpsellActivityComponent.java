/*
 * Builds the upsell graph for an ImageCardFragment under an UpsellModule. It has the same shape as
 * the education-dialog variant, but the module is the parent. The fragment comes from an
 * ImageCardFragmentModule, and the module supplies the activity bundle, the context, the creative
 * provider and the AppComponent behind them. The flags, fragment arguments, derived string, offer,
 * boolean and session timer are cached once per component, while every other provider goes back to
 * its factory on each get(). inject casts its argument to ImageCardFragment and fills it with the
 * reason and the view binder.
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

final class UpsellActivityComponent implements ImageCardComponent {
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
  private MembersInjector<ImageCardFragment> membersInjector;
  /**
   * Parent graph. Its bundleProvider, contextProvider, creativeProvider and component fields are
   * read only in the constructor.
   */
  private UpsellModule module;
  
  private UpsellActivityComponent(UpsellModule paramUpsellModule, final ImageCardFragmentModule paramImageCardFragmentModule) {
    this.module = paramUpsellModule;
    // The assertion guards only the module object, and only when assertions are enabled for
    // AppComponent.
    if (!assertionsDisabled && paramImageCardFragmentModule == null) {
      throw new AssertionError();
    }
    this.reasonProvider = ReasonProvider.create(this.module.bundleProvider);
    // The module's fragment field is read once here. Any later change to that field is not seen by
    // this component.
    this.upsellPresenterProvider = InstanceProvider.create(paramImageCardFragmentModule.fragment);
    this.fragmentProvider = (Provider<Fragment>)(Provider)this.upsellPresenterProvider;
    this.flagsProvider = DoubleCheck.provider(ProvideFragmentFlagsFactory.create(this.fragmentProvider));
    this.bundleProvider = DoubleCheck.provider(ProvideFragmentArgumentsFactory.create(this.fragmentProvider));
    this.stringProvider = DoubleCheck.provider(ProvideFragmentBundleFactory.create(this.bundleProvider));
    // The offer is derived from the fragment arguments and the app flags source. It is cached, so
    // the boolean derived from it sees one fixed offer.
    this.offerProvider = DoubleCheck.provider(OfferProvider.create(this.stringProvider, AppComponent.getFlagsSource(this.module.component)));
    this.booleanProvider = DoubleCheck.provider(BooleanProvider.create(this.offerProvider));
    // Broadcasting, action handling, impressions and preferences are all built from the module's
    // context, not the fragment's.
    this.broadcastManagerProvider = ProvideContextHelperFactory.create(this.module.contextProvider);
    this.dataStoreProvider = ControllerProvider.create(this.broadcastManagerProvider);
    this.trackerProvider = ProvideBannerItemFactory.create(AppComponent.getSession(this.module.component), AppComponent.getEntitlements(this.module.component));
    this.actionHandlerProvider = ProvideUpsellHelperFactory.create(this.module.contextProvider, PlaceholderProvider.create());
    this.impressionListenerProvider = ContextBoundProvider.create(this.module.contextProvider);
    this.sessionTimerProvider = DoubleCheck.provider(SessionTimerProvider.create());
    this.eventLoggerProvider = AdDataProvider.create(AppComponent.getSession(this.module.component), this.reasonProvider);
    this.preferencesProvider = NftPreferencesFactory.create(this.module.contextProvider);
    // The creative comes from the module's creativeProvider. The inputs must stay in the order
    // UpsellPresenterProvider.create expects, since several share a type.
    this.actionsProvider = UpsellPresenterProvider.create(this.module.contextProvider, this.flagsProvider, this.booleanProvider, this.dataStoreProvider, this.trackerProvider, ModelLoaderProvider.create(), this.actionHandlerProvider, this.impressionListenerProvider, this.sessionTimerProvider, AppComponent.getSession(this.module.component), this.eventLoggerProvider, this.module.creativeProvider, this.reasonProvider, this.preferencesProvider);
    this.trackHolderProvider = TrackHolderProvider.create(AppComponent.getCache(this.module.component));
    // The start time is taken from the module's bundle with the app's entitlements and feeds the
    // timing benchmark below.
    this.startTimeProvider = StartTimeProvider.create(this.module.bundleProvider, AppComponent.getEntitlements(this.module.component));
    this.benchmarkProvider = TimingProvider.create(AppComponent.getSession(this.module.component), this.startTimeProvider);
    this.viewBinderProvider = UpsellControllerProvider.create(this.actionsProvider, this.trackHolderProvider, this.reasonProvider, this.benchmarkProvider);
    // The fragment gets only the reason and the view binder; the view binder depends on every
    // other provider built above.
    this.membersInjector = ImageCardFragment_MembersInjector.create(this.reasonProvider, this.viewBinderProvider);
  }
  
  UpsellActivityComponent(UpsellModule paramUpsellModule, ImageCardFragmentModule paramImageCardFragmentModule, byte paramByte) {
    this(paramUpsellModule, paramImageCardFragmentModule);
  }
  
  @Override
  public final void inject(Object paramObject) {
    ImageCardFragment localImageCardFragment = (ImageCardFragment)paramObject;
    this.membersInjector.injectMembers(localImageCardFragment);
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

/*
 * Builds the graph for one WebViewCardFragment under an UpsellModule and injects the fragment with
 * a reason and an upsell pair. The reason and the start time come from the module's bundle. The
 * module's context feeds a broadcast manager, a URL logger and a click tracker. Together with a
 * second tracker built from session and entitlements and with the module's creative provider,
 * these form the overlay actions. Those actions and a timing benchmark combine into the pair. No
 * provider here is wrapped in DoubleCheck.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.MembersInjector;
import android.support.v4.content.LocalBroadcastManager;

final class UpsellDialogComponent implements WebViewCardComponent {
  private static boolean assertionsDisabled;
  private Provider<Reason> reasonProvider;
  private Provider<LocalBroadcastManager> broadcastManagerProvider;
  private Provider<DataStoreHolder> dataStoreProvider;
  private Provider<UrlLogger> urlLoggerProvider;
  private Provider<ClickTracker2> clickTracker2Provider;
  private Provider<ClickTracker> clickTrackerProvider;
  private Provider<OverlayActions> overlayActionsProvider;
  private Provider<Long> startTimeProvider;
  private Provider<UpsellBenchmark> benchmarkProvider;
  private Provider<UpsellPair> pairProvider;
  private MembersInjector<WebViewCardFragment> membersInjector;
  private UpsellModule module;
  
  private UpsellDialogComponent(UpsellModule paramUpsellModule, UpsellDialogComponentBuilder paramUpsellDialogComponentBuilder) {
    this.module = paramUpsellModule;
    if (!assertionsDisabled && paramUpsellDialogComponentBuilder == null) {
      throw new AssertionError();
    }
    // The reason comes from the module's activity bundle, the same source the image-card
    // components use.
    this.reasonProvider = ReasonProvider.create(this.module.bundleProvider);
    this.broadcastManagerProvider = ProvideContextHelperFactory.create(this.module.contextProvider);
    this.dataStoreProvider = ControllerProvider.create(this.broadcastManagerProvider);
    this.urlLoggerProvider = ContextRelayProvider.create(this.module.contextProvider);
    this.clickTracker2Provider = ProvideFooterFactory.create(AppComponent.getSession(this.module.component), AppComponent.getEntitlements(this.module.component));
    this.clickTrackerProvider = ProvideUpsellDialogFactory.create(this.module.contextProvider, PlaceholderProvider.create());
    // Takes eight inputs, whose order must match UpsellViewProvider.create, including the module's
    // creative provider in the seventh position.
    this.overlayActionsProvider = UpsellViewProvider.create(this.module.contextProvider, this.reasonProvider, this.dataStoreProvider, ModelLoaderProvider.create(), this.urlLoggerProvider, this.clickTracker2Provider, this.module.creativeProvider, this.clickTrackerProvider);
    this.startTimeProvider = StartTimeProvider.create(this.module.bundleProvider, AppComponent.getEntitlements(this.module.component));
    this.benchmarkProvider = TimingProvider.create(AppComponent.getSession(this.module.component), this.startTimeProvider);
    // The pair joins the overlay actions with the benchmark timed from the bundle's start time.
    this.pairProvider = UpsellStateProvider.create(this.overlayActionsProvider, this.benchmarkProvider);
    // The fragment receives the reason and the pair; these are all that inject sets.
    this.membersInjector = WebViewCardFragment_MembersInjector.create(this.reasonProvider, this.pairProvider);
  }
  
  UpsellDialogComponent(UpsellModule paramUpsellModule, UpsellDialogComponentBuilder paramUpsellDialogComponentBuilder, byte paramByte) {
    this(paramUpsellModule, paramUpsellDialogComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject) {
    WebViewCardFragment localWebViewCardFragment = (WebViewCardFragment)paramObject;
    this.membersInjector.injectMembers(localWebViewCardFragment);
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

/*
 * Injects a WebViewCardFragment with a Reason and an UpsellPair built from the parent
 * NftEducationDialogComponent's bundle and context providers and from its application component.
 * The reason, a context helper, a URL logger, two click trackers and several fixed factories
 * combine into overlay actions. A start time read from the bundle feeds a benchmark, and these two
 * results form the upsell pair handed to the members injector.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PresenterComponent3
    implements WebViewCardComponent {
  static {

    boolean disabled;
    // Assertion checks follow AppComponent's desired assertion status, fixed once when this class
    // initialises.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    assertionsDisabled = disabled;

  }

  private PresenterComponent3(NftEducationDialogComponent parent,
      PresenterComponentBuilder builder) {

    // The parent component is kept as module; its component field is the application component
    // passed to AppComponent's static provide methods.
    module = parent;
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    // The reason is read from the parent's bundle provider and goes both into the overlay actions
    // and directly to the fragment.
    reasonProvider = ReasonProvider.create(module.bundleProvider);

    contextHelperProvider = ProvideContextHelperFactory.create(module.contextProvider);

    dataStoreHolderProvider = ControllerProvider.create(contextHelperProvider);

    urlLoggerProvider = ContextRelayProvider.create(module.contextProvider);

    footerClickTrackerProvider = ProvideFooterFactory.create(AppComponent
        .provideB(module.component), AppComponent
        .provideC(module.component));

    clickTrackerProvider = ProvideUpsellDialogFactory.create(module.contextProvider,
        PlaceholderProvider.create());

    overlayActionsProvider = UpsellViewProvider.create(module.contextProvider,
        reasonProvider, dataStoreHolderProvider, ModelLoaderProvider.create(),
        urlLoggerProvider, footerClickTrackerProvider, NullCreativeViewModelFactory.create(),
        clickTrackerProvider);

    // The start time also comes from the bundle, combined with the app's provideC source; the
    // benchmark then pairs it with provideB.
    startTimeProvider = StartTimeProvider.create(module.bundleProvider,
        AppComponent.provideC(module.component));

    benchmarkProvider = TimingProvider.create(AppComponent.provideB(module.component),
        startTimeProvider);

    // Built only after both of its inputs, since each factory captures the provider fields it is
    // given at call time.
    upsellPairProvider = UpsellStateProvider.create(overlayActionsProvider, benchmarkProvider);

    injector = WebViewCardFragment_MembersInjector.create(reasonProvider,
        upsellPairProvider);

  }

  @Override public final void inject(Object instance) {

    WebViewCardFragment webViewCardFragment = (WebViewCardFragment) instance;

    injector.injectMembers(webViewCardFragment);

  }

  private NftEducationDialogComponent module;

  private Provider<Reason> reasonProvider;

  private Provider<android.support.v4.content.LocalBroadcastManager> contextHelperProvider;

  private Provider<DataStoreHolder> dataStoreHolderProvider;

  private Provider<UrlLogger> urlLoggerProvider;

  private Provider<ClickTracker2> footerClickTrackerProvider;

  private Provider<ClickTracker> clickTrackerProvider;

  private Provider<OverlayActions> overlayActionsProvider;

  private Provider<Long> startTimeProvider;

  private Provider<UpsellBenchmark> benchmarkProvider;

  private Provider<UpsellPair> upsellPairProvider;

  private MembersInjector<WebViewCardFragment> injector;

  private static boolean assertionsDisabled;

  PresenterComponent3(NftEducationDialogComponent parent,
      PresenterComponentBuilder builder, byte ignored) { this(parent, builder); }

}

/*
 * Wires a WebViewCardFragment's members from two providers built once per component. The reason is
 * derived from the parent's bundle provider. Each request for the pair builds a fresh presenter,
 * plus a benchmark whose start time is taken at that moment. inject casts its argument, so only
 * that fragment type may be passed.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The graph of an HTML upsell card: its reason (from the activity's extras) and its presenter,
 * the creative's actions with the time it took to show.
 */
final class WebViewCardSubcomponentImpl implements WebViewCardComponent {
    private final MembersInjector<WebViewCardFragment> injector;

    WebViewCardSubcomponentImpl(final DynamicUpsellDialogActivityComponent parent, WebViewCardSubcomponentBuilderImpl builder) {
        final Provider<Reason> reasonProvider = ReasonFactory.create(parent.bundleProvider);
        // Not cached: every get makes a new presenter and reads the clock again, so the benchmark
        // starts when the pair is requested, not when the component is built.
        Provider<UpsellPair> pairProvider = new Provider<UpsellPair>() {
            @Override
            public UpsellPair get() {
                Context context = parent.contextProvider.get();
                OverlayActions actions = new CreativeUpsellPresenter(reasonProvider.get(), new ClientEventLogger(),
                        parent.creativeViewModelProvider.get(), new UrlLoggerImpl(context), new ClickTracker2(),
                        new ClickTracker(), null);
                return new UpsellPair(actions, new UpsellBenchmark(ServiceLocator.get(EventLogger3.class), Clock.now()));
            }
        };
        injector = WebViewCardFragment_MembersInjector.create(reasonProvider, pairProvider);
    }

    @Override
    public void inject(Object instance) {
        injector.injectMembers((WebViewCardFragment) instance);
    }
}

/*
 * Dagger factory that chooses which CardModel backs an upsell card. Each get() first collects a
 * value from all six providers. It then builds an OverlayCardModel when no creative view model is
 * available and a DefaultCardModel when one is, so the presence of a creative alone decides the
 * card type. The reason, primary click tracker and footer tracker go to both kinds.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideUpsellPresenterFactory implements Factory<CardModel> {
    private final Provider<Context> contextProvider;
    private final Provider<Reason> reasonProvider;
    private final Provider<UrlLogger> upsellHelperProvider;
    private final Provider<ClickTracker2> presenterProvider;
    private final Provider<ClickTracker> footerProvider;
    private final Provider<CreativeViewModel> viewModelProvider;

    private ProvideUpsellPresenterFactory(Provider<Context> contextProvider,
            Provider<Reason> reasonProvider,
            Provider<UrlLogger> upsellHelperProvider,
            Provider<ClickTracker2> presenterProvider,
            Provider<ClickTracker> footerProvider,
            Provider<CreativeViewModel> viewModelProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert reasonProvider != null;
        this.reasonProvider = reasonProvider;
        assert upsellHelperProvider != null;
        this.upsellHelperProvider = upsellHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert footerProvider != null;
        this.footerProvider = footerProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static Factory<CardModel> create(Provider<Context> contextProvider,
            Provider<Reason> reasonProvider, Provider<UrlLogger> upsellHelperProvider,
            Provider<ClickTracker2> presenterProvider, Provider<ClickTracker> footerProvider,
            Provider<CreativeViewModel> viewModelProvider) {
        return new ProvideUpsellPresenterFactory(contextProvider, reasonProvider,
                upsellHelperProvider, presenterProvider, footerProvider, viewModelProvider);
    }

    @Override
    public final CardModel get() {
        // All providers are queried before the branch, so each one runs on every call even when
        // the chosen card ignores its value.
        Context context = contextProvider.get();
        Reason reason = reasonProvider.get();
        UrlLogger upsellHelper = upsellHelperProvider.get();
        ClickTracker2 primaryAction = presenterProvider.get();
        ClickTracker footerAction = footerProvider.get();
        CreativeViewModel creative = viewModelProvider.get();

        CardModel card;

        if (creative == null) {
            // Without a creative, the card is built from the Context and the reason; the UrlLogger
            // is not passed.
            card = new OverlayCardModel(context, reason, primaryAction, footerAction);
        } else {
            // With a creative, the Context is not passed, but the UrlLogger and the creative are.
            // The argument order differs from the overlay branch: here the footer tracker comes
            // before the primary one.
            card = new DefaultCardModel(reason, footerAction, upsellHelper, primaryAction, creative);
        }

        return Preconditions3.checkNotNull(card, "Cannot return null from a non-@Nullable @Provides method");
    }
}

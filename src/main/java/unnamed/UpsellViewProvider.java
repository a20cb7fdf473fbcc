/*
 * Chooses the OverlayActions presenter by whether a CreativeViewModel is present. Without one,
 * OverlayUpsellPresenter is built from the Context. With one, CreativeUpsellPresenter is built
 * from the creative and the UrlLogger and takes no Context. Both share the reason, client event
 * logger, both click trackers and the data store holder. All eight providers are resolved on every
 * get(), including those the chosen branch doesn't use, and each call creates a new presenter.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Wrapper provider for dependency injection
 */
public final class UpsellViewProvider implements Factory<OverlayActions> {
    private static boolean $assertionsDisabled = !UpsellViewProvider.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<ClickTracker2> holderProvider;
    private final Provider<ClientEventLogger> loaderProvider;
    private final Provider<UrlLogger> relayProvider;
    private final Provider<Reason> reasonProvider;
    private final Provider<CreativeViewModel> creativeProvider;
    private final Provider<DataStoreHolder> controllerProvider;
    private final Provider<ClickTracker> trackProvider;

    /**
     * Providers are checked in parameter order, and only when assertions are enabled; the first
     * null one throws AssertionError.
     */
    private UpsellViewProvider(Provider<Context> p1, Provider<Reason> p2, Provider<DataStoreHolder> p3, Provider<ClientEventLogger> p4, Provider<UrlLogger> p5, Provider<ClickTracker2> p6, Provider<CreativeViewModel> p7, Provider<ClickTracker> p8) {
        if ($assertionsDisabled || p1 != null) {
            this.contextProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.reasonProvider = p2;
                if ($assertionsDisabled || p3 != null) {
                    this.controllerProvider = p3;
                    if ($assertionsDisabled || p4 != null) {
                        this.loaderProvider = p4;
                        if ($assertionsDisabled || p5 != null) {
                            this.relayProvider = p5;
                            if ($assertionsDisabled || p6 != null) {
                                this.holderProvider = p6;
                                if ($assertionsDisabled || p7 != null) {
                                    this.creativeProvider = p7;
                                    if ($assertionsDisabled || p8 != null) {
                                        this.trackProvider = p8;
                                        return;
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Arguments must follow this order: Context, Reason, DataStoreHolder, ClientEventLogger,
     * UrlLogger, ClickTracker2, CreativeViewModel, ClickTracker. It differs from the field
     * declaration order, and mixing two providers of compatible generic types would not be caught
     * by the compiler.
     */
    public static Factory<OverlayActions> create(Provider<Context> p1, Provider<Reason> p2, Provider<DataStoreHolder> p3, Provider<ClientEventLogger> p4, Provider<UrlLogger> p5, Provider<ClickTracker2> p6, Provider<CreativeViewModel> p7, Provider<ClickTracker> p8) {
        return new UpsellViewProvider(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public OverlayActions get() {
        // Every provider is resolved up front, so any side effect of a provider's get() happens on
        // each call whichever branch runs.
        Context context = this.contextProvider.get();
        Reason reason = this.reasonProvider.get();
        DataStoreHolder dataStoreHolder = this.controllerProvider.get();
        ClientEventLogger clientEventLogger = this.loaderProvider.get();
        UrlLogger urlLogger = this.relayProvider.get();
        ClickTracker2 clickTracker2 = this.holderProvider.get();
        CreativeViewModel creativeViewModel = this.creativeProvider.get();
        ClickTracker clickTracker = this.trackProvider.get();
        OverlayActions overlayUpsellPresenter;
        // A null creative is the only case that takes the Context-based overlay presenter; the
        // UrlLogger is resolved but not passed to it.
        if (creativeViewModel == null) {
            overlayUpsellPresenter = new OverlayUpsellPresenter(context, reason, clientEventLogger, clickTracker2, clickTracker, dataStoreHolder);
        } else {
            // The creative path passes the UrlLogger and the CreativeViewModel but not the
            // Context.
            overlayUpsellPresenter = new CreativeUpsellPresenter(reason, clientEventLogger, creativeViewModel, urlLogger, clickTracker2, clickTracker, dataStoreHolder);
        }
        return Preconditions3.checkNotNull(overlayUpsellPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}

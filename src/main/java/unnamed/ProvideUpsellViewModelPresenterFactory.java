/*
 * Dagger factory that chooses the CardPresenter for an upsell card. Each get() reads all eight
 * providers up front, then returns an UpsellCardPresenter only when a creative view model is
 * present and the reason is Reason.h. Every other combination gets a ReasonCardPresenter. Both
 * presenters share the reason, UpsellTracker and action handler, but only the creative path takes
 * the impression listener, and only the reason path takes the Context, DataStoreHolder and boolean
 * flag.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideUpsellViewModelPresenterFactory implements Factory<CardPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<DataStoreHolder> configProvider;
    private final Provider<UpsellTracker> itemProvider;
    private final Provider<UpsellActionHandler> helperProvider;
    private final Provider<ImpressionListener> trackerProvider;
    private final Provider<Boolean> flagProvider;
    private final Provider<CreativeViewModel> viewModelProvider;
    private final Provider<Reason> reasonProvider;

    private ProvideUpsellViewModelPresenterFactory(Provider<Context> contextProvider,
            Provider<DataStoreHolder> configProvider, Provider<UpsellTracker> itemProvider,
            Provider<UpsellActionHandler> helperProvider,
            Provider<ImpressionListener> trackerProvider,
            Provider<Boolean> flagProvider, Provider<CreativeViewModel> viewModelProvider,
            Provider<Reason> reasonProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert itemProvider != null;
        this.itemProvider = itemProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert flagProvider != null;
        this.flagProvider = flagProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert reasonProvider != null;
        this.reasonProvider = reasonProvider;
    }

    public static Factory<CardPresenter> create(Provider<Context> contextProvider,
            Provider<DataStoreHolder> configProvider, Provider<UpsellTracker> itemProvider,
            Provider<UpsellActionHandler> helperProvider,
            Provider<ImpressionListener> trackerProvider,
            Provider<Boolean> flagProvider, Provider<CreativeViewModel> viewModelProvider,
            Provider<Reason> reasonProvider) {
        return new ProvideUpsellViewModelPresenterFactory(contextProvider, configProvider,
                itemProvider,
                helperProvider, trackerProvider, flagProvider, viewModelProvider, reasonProvider);
    }

    @Override
    public final CardPresenter get() {
        // Every provider is pulled on each call, regardless of which presenter is built.
        Context context = contextProvider.get();
        DataStoreHolder config = configProvider.get();
        UpsellTracker item = itemProvider.get();
        UpsellActionHandler helper = helperProvider.get();
        ImpressionListener tracker = trackerProvider.get();
        // The Boolean is unboxed here, so a null from the flag provider throws
        // NullPointerException before any presenter is chosen.
        boolean predict = flagProvider.get();
        CreativeViewModel viewModel = viewModelProvider.get();
        Reason reason = reasonProvider.get();

        CardPresenter presenter;
        // Reason.h is compared by reference. For example, a non-null creative with Reason.i, or
        // Reason.h with a null creative, both fall to the ReasonCardPresenter branch. Checking the
        // model for null first also keeps the call on it inside this branch from dereferencing
        // null.
        if (viewModel != null && Reason.h == reason) {
            // result is not used
            viewModel.getId();
            presenter = new UpsellCardPresenter(reason,
                    item,
                    helper,
                    viewModel,
                    tracker);
        } else {
            // This branch receives the Context, the configuration holder and the flag, and never
            // the creative, even when one exists.
            presenter = new ReasonCardPresenter(context,
                    reason,
                    item,
                    helper,
                    config,
                    predict);
        }

        return Preconditions3
                .checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}

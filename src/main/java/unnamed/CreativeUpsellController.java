/*
 * Exposes a creative view model to the upsell screens through the UpsellActions interface. The
 * constructor stores whatever Preconditions2.checkNotNull returns for the given model, and
 * getCreative hands back that same instance. Every click callback has an empty body, so calling
 * one changes no state here.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public final class CreativeUpsellController implements UpsellActions {
    private final CreativeViewModel viewModel;

    public CreativeUpsellController(CreativeViewModel viewModel) {
        this.viewModel = Preconditions2.checkNotNull(viewModel);
    }

    // Controller Methods

    // Note: can throw UnsupportedOperationException

    @Override
    public final Reason getReason() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final CreativeViewModel getCreative() {
        return viewModel;
    }

    @Override
    public final void onPrimaryClick() {
    }

    @Override
    public final void onTrialClicked() {

    }

    @Override
    public final void onCtaClicked() {

    }

    @Override
    public final void onIapClicked() {

    }

    @Override
    public final void onLearnMore() {

    }

    @Override
    public final void onSecondaryClick() {

    }
}

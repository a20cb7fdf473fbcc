/*
 * Maps the optional offer from UpsellModel to an upsell view model. The trial texts are chosen
 * only when an offer is present and its adTargetingKey equals 7-day-trial; otherwise the regular
 * texts are used.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.functions.Func1;

public final class LyricsUpsellPresenter$3 implements Func1 {
    private LyricsUpsellPresenter presenter;

    public LyricsUpsellPresenter$3(LyricsUpsellPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object obj) {
        Optional<Offer> optional = (Optional)obj;
        boolean isTrial = optional.isPresent() && "7-day-trial".equals(optional.get().adTargetingKey());
        return presenter.createUpsellViewModel(isTrial);
    }
}

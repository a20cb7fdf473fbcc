/*
 * Action that records on UpsellModel whether an offer is the 7-day trial, using the same
 * adTargetingKey test as LyricsUpsellPresenter$3. An absent offer sets isTrial to false.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.functions.Action1;

public final class UpsellModel$1 implements Action1 {

    private UpsellModel model;

    public UpsellModel$1(UpsellModel model) {
        this.model = model;
    }

    @Override
    public final void call(Object obj) {
        Optional<Offer> optional = (Optional)obj;
        this.model.isTrial = optional.isPresent() && "7-day-trial".equals(optional.get().adTargetingKey());
    }
}

/*
 * Success handler for the premium wait: always hides progress, and shows the upsell only when the
 * shared PremiumState is not marked active.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Action1;

public final class PremiumActivationSuccess implements Action1<SessionState> {
    private PremiumActivationPresenter owner;

    public PremiumActivationSuccess(PremiumActivationPresenter owner2) {
        this.owner = owner2;
    }

    @Override
    public final void call(SessionState sessionState) {
        this.owner.view.hideProgress();
        if (!this.owner.premiumState.active) {
            this.owner.view.showUpsell();
        }
    }
}

/*
 * Success handler for the trial wait: hides progress, then shows the upsell only while the shared
 * PremiumState is not marked active.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Action1;

public final class TrialActivationSuccess implements Action1<SessionState> {
    private TrialActivationPresenter owner;

    public TrialActivationSuccess(TrialActivationPresenter owner2) {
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

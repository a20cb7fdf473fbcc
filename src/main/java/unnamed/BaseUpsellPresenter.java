package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * What the upsell presenters share: the card shows a creative for a reason; its primary buttons
 * (primary, trial, call to action, in-app purchase) carry out the creative's action, the secondary
 * button dismisses. Subclasses log and add what their card does besides.
 */
public abstract class BaseUpsellPresenter implements UpsellActions {
    protected final Reason reason;
    protected final UpsellActionHandler actionHandler;

    protected BaseUpsellPresenter(Reason reason, UpsellActionHandler actionHandler) {
        this.reason = Preconditions2.checkNotNull(reason);
        this.actionHandler = Preconditions2.checkNotNull(actionHandler);
    }

    @Override
    public Reason getReason() {
        return reason;
    }

    @Override
    public void onPrimaryClick() {
        actionHandler.handle(getCreative());
        onLogged("hit");
    }

    @Override
    public void onTrialClicked() {
        onPrimaryClick();
    }

    @Override
    public void onCtaClicked() {
        onPrimaryClick();
    }

    @Override
    public void onIapClicked() {
        onPrimaryClick();
    }

    @Override
    public void onLearnMore() {
        onLogged("learn-more");
    }

    @Override
    public void onSecondaryClick() {
        onLogged("dismiss");
    }

    /** Logs what the user did with the card ("hit", "dismiss", "learn-more"). */
    protected abstract void onLogged(String action);

    /** Writes the card event to the event log. */
    protected final void log(EventLogger3 eventLog, String action) {
        eventLog.log(new LoggingUpsellTracker.UpsellEvent(action, reason, getCreative()));
    }
}

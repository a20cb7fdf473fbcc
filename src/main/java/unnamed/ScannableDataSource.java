package unnamed;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Whether the user has been through the scannables onboarding (kept for the process, so the
 * onboarding shows once), shared by the scannable screen and the onboarding presenter.
 */
public class ScannableDataSource {
    private static final BehaviorSubject<Boolean> ONBOARDING_SEEN = BehaviorSubject.create(Boolean.FALSE);

    private final EventLogger3 eventLogger;

    public ScannableDataSource(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger != null ? eventLogger : new EventLogger3();
    }

    public boolean isOnboardingSeen() {
        return ONBOARDING_SEEN.getValue();
    }

    /** Emits the current value and every change. */
    public Observable<Boolean> onboardingSeen() {
        return ONBOARDING_SEEN.distinctUntilChanged();
    }

    public void setOnboardingSeen(boolean seen) {
        ONBOARDING_SEEN.onNext(seen);
        eventLogger.log(new ScannableTracker.ScannableEvent(seen ? "onboarding-seen" : "onboarding-reset", null));
    }
}

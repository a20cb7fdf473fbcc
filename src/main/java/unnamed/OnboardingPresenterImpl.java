/*
 * Drives onboarding through the data source's seen flag. onContinue logs completion and writes the
 * flag as true, and start subscribes to the flag and calls the view once the first true value
 * arrives. start and stop share one subscription field, and done is never reset, so each presenter
 * tells its view at most once, even across several start calls.
 */
package unnamed;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Marks the onboarding as seen when the user continues, and tells the view once the data source
 * reports it seen (also at start, when it was seen before).
 */
public class OnboardingPresenterImpl implements OnboardingPresenter {
    private final ScannableDataSource dataSource;
    private final Scheduler mainScheduler;
    private Subscription subscription;
    private boolean done;

    public OnboardingPresenterImpl(ScannableDataSource dataSource, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public void start(final View view) {
        // Drops any earlier subscription first, so repeated start calls never leave two listeners
        // on the data source.
        stop();
        // Only true values pass the filter, and take(1) ends the stream after the first one: a
        // source emitting false, true, true yields a single call.
        Observable<Boolean> seen = dataSource.onboardingSeen().filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean value) {
                return value;
            }
        }).take(1);
        if (mainScheduler != null) {
            seen = seen.observeOn(mainScheduler);
        }
        subscription = seen.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                if (!done) {
                    done = true;
                    view.onOnboardingDone();
                }
            }
        });
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onContinue() {
        new ScannableTracker().logOnboardingDone();
        dataSource.setOnboardingSeen(true);
    }
}

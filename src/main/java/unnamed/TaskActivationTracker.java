package unnamed;

import java.util.ArrayList;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Records timing events for the activation task.
 */
public final class TaskActivationTracker {

    final SessionProvider activator;
    final EventSender analytics;

    /**
     * Set by startAction. Both results report time since it, so if startAction never ran, the
     * elapsed value is measured from zero.
     */
    long startTime;

    final Action0 startAction = new Action0() {
        @Override public void call() {
            startTime = LocaleHelper.now();
        }
    };
    final Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override public void call(Throwable e) {
            sendActivationTaskError();
        }
    };
    final Action1<Boolean> resultAction = new Action1<Boolean>() {
        @Override public void call(Boolean success) {
            // A false result is reported the same way as a thrown failure.
            if (success) {
                long now = LocaleHelper.now();
                ArrayList<String> values = new ArrayList<>(3);
                values.add("activation_task_success");
                values.add(Long.toString(now - startTime));
                analytics.send(new ParameterEvent(null, null, "AutoTrial", values));
                return;
            }
            sendActivationTaskError();
        }
    };

    public TaskActivationTracker(SessionProvider activator, EventSender analytics) {
        this.activator = activator;
        this.analytics = analytics;
    }

    /**
     * Runs the activation task for a play that waits on the auto trial: asks the backend to start
     * the trial, timing it, and on success opens the trial dialog for the play (see $4). When the
     * backend refuses the trial or the request fails, runs the fallback (the plain play) on the main thread.
     */
    public rx.Subscription startTrial(android.content.Context context,
            com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model.ContextPlayerStrategyModel model,
            final Runnable fallback) {
        return activator.activateTrial().take(1).doOnSubscribe(startAction).doOnNext(resultAction)
                .doOnError(errorAction).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    if (!success) {
                        fallback.run();
                    }
                })
                .subscribe(new TaskActivationTracker$4(context, model), e -> {
                    com.spotify.base.java.logging.Logger.error(e, "Trial activation task failed", new Object[0]);
                    fallback.run();
                });
    }

    private void sendActivationTaskError() {
        long now = LocaleHelper.now();
        ArrayList<String> values = new ArrayList<>(3);
        values.add("activation_task_error");
        values.add(Long.toString(now - startTime));
        analytics.send(new ParameterEvent(null, null, "AutoTrial", values));
    }

}

/*
 * Turns one activity's destruction into an Observable<Void> that emits once and then completes.
 * get asks the activity provider once; then each subscription registers its own lifecycle
 * callbacks with the application. When the event comes, or the subscriber unsubscribes first, the
 * callbacks are removed again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Provides the end of the activity's life as a stream: it emits once (and completes) when the
 * activity is destroyed, so work tied to the screen can stop with takeUntil.
 */
public final class RxLifecycleFactory implements Factory<Observable<Void>> {
    private final Provider<Activity> activityProvider;

    private RxLifecycleFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<Observable<Void>> create(Provider<Activity> activityProvider) {
        return new RxLifecycleFactory(activityProvider);
    }

    @Override
    public Observable<Void> get() {
        // The activity is fetched when get runs, not when someone subscribes, so every subscriber
        // to this observable watches the same activity.
        final Activity activity = activityProvider.get();
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // The application reports the lifecycle of every activity, which is why the
                // callback checks which one was destroyed.
                final Application application = activity.getApplication();
                final Application.ActivityLifecycleCallbacks callbacks = new SimpleActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity destroyed) {
                        // Compares by identity, so destroying any other activity is ignored.
                        if (destroyed == activity) {
                            // The callback unregisters itself before emitting. Completing then
                            // runs the unsubscribe action below, which removes the same callbacks
                            // a second time.
                            application.unregisterActivityLifecycleCallbacks(this);
                            // Void has no values, so the single event is null.
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }
                };
                application.registerActivityLifecycleCallbacks(callbacks);
                // If the subscriber leaves before the activity is destroyed, the callbacks are
                // removed and nothing is emitted. A subscription made after the activity is
                // already destroyed never emits.
                subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        application.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                }));
            }
        });
    }
}

package com.spotify.mobile.android.ui.activity.upsell;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rx.Subscription;
import rx.functions.Action0;
import unnamed.ActivationView;

/**
 * Base of the services that follow an activation: on the first start command it builds the
 * subclass's presenter (which stops the service when its session stream ends), shows the
 * progress notification, subscribes to the session state with the subclass's success and error
 * handlers, and unsubscribes when destroyed. It only watches; the session decides.
 *
 * @param <P> the presenter type
 */
public abstract class ActivationWatchService<P> extends Service {

    private P presenter;
    private Subscription subscription;

    @Override
    public void onCreate() {
        super.onCreate();
        inject();
    }

    /** Injects this service's fields from its graph and looks up those left null in ServiceLocator. */
    protected abstract void inject();

    /** Builds the presenter; {@code onTerminate} is run when its session stream ends. */
    protected abstract P createPresenter(Action0 onTerminate);

    /** The view (progress notification) of the presenter. */
    protected abstract ActivationView view(P presenter);

    /**
     * Subscribes the presenter's success and error handlers to its session state, keeps the
     * subscription on the presenter and returns it.
     */
    protected abstract Subscription subscribe(P presenter);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (presenter == null) {
            presenter = createPresenter(new Action0() {
                @Override
                public void call() {
                    stopSelf();
                }
            });
            view(presenter).showLoading();
            subscription = subscribe(presenter);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

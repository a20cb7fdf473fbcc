/*
 * Loads one Parcelable item for a SessionLoadListener view, driven by session state.
 * subscribeToSession listens to the session; each state that arrives while no data is held either
 * starts loading (logged in: showLoading, then subscribe to the data source on the main scheduler)
 * or calls showError (logged out). Each data item is stored and passed to the view through onData,
 * and errors go to onError. The @Persisted data and locale are saved with StateSaver, and
 * restoreState clears them if the locale changed. unsubscribe cancels both subscriptions, and
 * detach drops the view so later data items are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.util.localization.SpotifyLocale;

import java.lang.reflect.Field;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;

public class ContentPresenter<T extends Parcelable> {
    @Persisted
    protected T data;
    /**
     * Set only in saveState; restoreState compares it with the current locale.
     */
    @Persisted
    private String savedLocale;
    private final Observable<SessionState> sessionObservable;
    private Observable<T> dataObservable;
    /**
     * dataSubscription and sessionSubscription start as placeholders, so the first subscribe has
     * nothing real to cancel. The two listeners are Observers, so every subscribe wraps them anew (a
     * Subscriber, once unsubscribed, would take nothing more).
     */
    private Subscription dataSubscription = SubscriptionFactory.empty();
    private final rx.Observer<SessionState> sessionSubscriber = new rx.Observer<SessionState>() {
        public final void onCompleted() {
        }

        public final void onError(Throwable error) {
            ContentPresenter.this.getView().onError(error);
        }

        @Override
        public final void onNext(SessionState sessionState) {
            ContentPresenter.this.onSessionState(sessionState);
        }
    };
    private Subscription sessionSubscription = SubscriptionFactory.unsubscribed();
    /**
     * The last session state seen; setDataSource uses it to decide whether to load a new source at
     * once.
     */
    private SessionState sessionState;
    /**
     * Null after detach. The data observer checks it, but getView throws on null.
     */
    SessionLoadListener<T> view;
    private final rx.Observer<T> dataSubscriber = new rx.Observer<T>() {
        public final void onCompleted() {
        }

        public final void onError(Throwable error) {
            // After detach, items and errors from a data subscription that is still running are
            // dropped.
            if (ContentPresenter.this.view != null) {
                ContentPresenter.this.getView().onError(error);
            }
        }

        @Override
        public final void onNext(T parcelable) {
            if (ContentPresenter.this.view != null) {
                ContentPresenter.this.setData(parcelable);
            }
        }
    };

    public ContentPresenter(SessionLoadListener<T> sessionLoadListener, Observable<T> dataObservable, Observable<SessionState> sessionObservable) {
        this.view = (SessionLoadListener) Checks.checkNotNull(sessionLoadListener);
        this.dataObservable = (Observable) Checks.checkNotNull(dataObservable);
        this.sessionObservable = (Observable) Checks.checkNotNull(sessionObservable);
    }

    private void subscribeToData() {
        // Keeps at most one data subscription, so a reload never leaves an older source
        // delivering.
        if (!this.dataSubscription.isUnsubscribed()) {
            this.dataSubscription.unsubscribe();
        }
        // observeOn the main scheduler, so every view callback from the data source runs on the
        // main thread.
        this.dataSubscription = this.dataObservable.observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler()).subscribe(this.dataSubscriber);
    }

    public final void saveState(Bundle bundle) {
        this.savedLocale = SpotifyLocale.current();
        StateSaver.save(this, bundle);
    }

    public final void restoreState(Bundle bundle, T initialData) {
        // restore reports whether the bundle held saved state. On first creation, with no saved
        // state, the call falls to the initialData branch.
        if (StateSaver.restore(this, bundle)) {
            // Restored state is discarded when the locale changed since it was saved
            if (!TextUtils.equals(this.savedLocale, SpotifyLocale.current())) {
                // Resets every @Persisted field: booleans to false, numeric primitives to 0,
                // others to null. data becomes null, so the next logged-in session state reloads
                // it in the new language.
                for (Field field : Checks.checkNotNull(this).getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(Persisted.class)) {
                        Class<?> type = field.getType();
                        boolean isAccessible = field.isAccessible();
                        field.setAccessible(true);
                        try {
                            if (type.equals(Boolean.TYPE)) {
                                field.setBoolean(this, false);
                            } else if (type.equals(Integer.TYPE) || type.equals(Long.TYPE) || type.equals(Double.TYPE) || type.equals(Float.TYPE)) {
                                field.setInt(this, 0);
                            } else {
                                field.set(this, null);
                            }
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException("Problems loading states " + field.getName() + ':' + e.getMessage());
                        } finally {
                            // Restores the field's original accessibility even when setting it
                            // throws.
                            field.setAccessible(isAccessible);
                        }
                    }
                }
            }
        } else if (initialData != null) {
            this.data = initialData;
        }
        // Restored or initial data reaches the view at once, without waiting for the session.
        if (this.data != null) {
            onData(this.data);
        }
    }

    public void onData(T data) {
        getView().onData(data);
    }

    protected final void onSessionState(SessionState state) {
        this.sessionState = Checks.checkNotNull(state);
        // Once data is held, session changes no longer reload or show an error; the view only
        // receives the state.
        if (this.data == null) {
            if (state.isLoggedIn()) {
                getView().showLoading();
                subscribeToData();
            } else {
                getView().showError();
            }
        }
        getView().onSessionState(state);
    }

    public final void setDataSource(Observable<T> dataObservable) {
        // Compares by identity, so passing the same observable again does nothing.
        if (this.dataObservable != dataObservable) {
            this.dataObservable = (Observable) Checks.checkNotNull(dataObservable);
            if (!this.dataSubscription.isUnsubscribed()) {
                this.dataSubscription.unsubscribe();
            }
            // The new source is subscribed right away only if the last session state seen had isLoggedIn()
            // true. Otherwise loading waits for the next session state.
            if (this.sessionState != null && this.sessionState.isLoggedIn()) {
                getView().showLoading();
                subscribeToData();
            }
        }
    }

    public final void subscribeToSession() {
        // Resubscribing replaces the previous session subscription. The initial placeholder is
        // already unsubscribed, so the first call cancels nothing.
        if (!this.sessionSubscription.isUnsubscribed()) {
            this.sessionSubscription.unsubscribe();
        }
        this.sessionSubscription = this.sessionObservable.subscribe(this.sessionSubscriber);
    }

    public final void setData(T data) {
        this.data = data;
        // Null is stored but not forwarded, so the view keeps what it last showed.
        if (data != null) {
            onData(data);
        }
    }

    public final void unsubscribe() {
        if (!this.sessionSubscription.isUnsubscribed()) {
            this.sessionSubscription.unsubscribe();
        }
        if (!this.dataSubscription.isUnsubscribed()) {
            this.dataSubscription.unsubscribe();
        }
    }

    public void detach() {
        this.view = null;
    }

    public final T getData() {
        return this.data;
    }

    public SessionLoadListener<T> getView() {
        return (SessionLoadListener) Checks.checkNotNull(this.view);
    }
}

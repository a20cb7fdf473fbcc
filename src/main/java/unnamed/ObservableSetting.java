package unnamed;

import android.content.SharedPreferences;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * The "show unavailable tracks" setting of the lists, stored in the app's preferences: true (the
 * default) lists every track, false only the ones that can be played. Observing it gives its value
 * now and again on every change.
 */
public final class ObservableSetting implements ObservableSource {
    static final String KEY = "show_unavailable_tracks";

    private final SharedPreferences preferences;

    public ObservableSetting(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Observable<Boolean> observe() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                final SharedPreferences.OnSharedPreferenceChangeListener listener =
                        new SharedPreferences.OnSharedPreferenceChangeListener() {
                            @Override
                            public void onSharedPreferenceChanged(SharedPreferences shared, String key) {
                                if (KEY.equals(key)) {
                                    subscriber.onNext(shared.getBoolean(KEY, true));
                                }
                            }
                        };
                preferences.registerOnSharedPreferenceChangeListener(listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        preferences.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                }));
                subscriber.onNext(preferences.getBoolean(KEY, true));
            }
        }).distinctUntilChanged();
    }
}

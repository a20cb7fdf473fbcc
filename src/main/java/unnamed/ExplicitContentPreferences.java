package unnamed;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The user's explicit-content preferences, in the app's preference store: whether explicit content
 * may play (observe(); allowed until the user turns it off) and whether the explicit-content
 * dialog was already shown (DIALOG_SHOWN_KEY, read and written by the presenter).
 */
public class ExplicitContentPreferences {

    public static final CacheKey<Object, Boolean> DIALOG_SHOWN_KEY = CacheKey.of("explicit-content-dialog-shown");
    static final CacheKey<Object, Boolean> ALLOWED_KEY = CacheKey.of("explicit-content-allowed");

    public final Cache<Object> sharedPreferences;
    private final BehaviorSubject<Boolean> allowed;

    public ExplicitContentPreferences(Cache<Object> preferences) {
        this.sharedPreferences = preferences;
        this.allowed = BehaviorSubject.create(preferences.getBoolean(ALLOWED_KEY, true));
    }

    /** Whether explicit content may play: the current setting, then every change. */
    public Observable<Boolean> observe() {
        return allowed.distinctUntilChanged();
    }

    public void setAllowed(boolean allow) {
        sharedPreferences.edit().putBoolean(ALLOWED_KEY, allow).apply();
        allowed.onNext(allow);
    }
}

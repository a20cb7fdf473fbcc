package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The time a voice session may wait for speech: one tick (on the main thread) when it is up. The
 * activity's extras may set it (EXTRA_TIMEOUT_MS); otherwise it is DEFAULT_TIMEOUT_MS.
 */
public final class TimeObservableFactory implements Factory<Observable<Long>> {
    public static final String EXTRA_TIMEOUT_MS = "voice_timeout_ms";
    public static final long DEFAULT_TIMEOUT_MS = 10000L;

    private final Provider<Bundle> extras;

    private TimeObservableFactory(Provider<Bundle> extras) {
        this.extras = extras;
    }

    public static Factory<Observable<Long>> create(Provider<Bundle> extras) {
        return new TimeObservableFactory(extras);
    }

    @Override
    public Observable<Long> get() {
        long timeout = extras.get().getLong(EXTRA_TIMEOUT_MS, DEFAULT_TIMEOUT_MS);
        return Observable.timer(Math.max(0L, timeout), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }
}

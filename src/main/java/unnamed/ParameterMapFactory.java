/*
 * Each get() builds a one-value observable holding a snapshot of the current flag values as
 * strings. Only the flags provider is kept; create drops the context, screen tracker and
 * preferences providers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.spotify.android.flags.Flags;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** The options screen's parameters: the values of the flags, as strings by flag identifier. */
public final class ParameterMapFactory implements Factory<Observable<Map<String, String>>> {
    private final Provider<Flags> flags;

    private ParameterMapFactory(Provider<Flags> flags) {
        this.flags = flags;
    }

    public static Factory<Observable<Map<String, String>>> create(Provider<Flags> flags,
            Provider<? extends Context> context, Provider<ScreenTracker> screenTracker,
            Provider<SharedPreferences> preferences) {
        return new ParameterMapFactory(flags);
    }

    @Override
    public Observable<Map<String, String>> get() {
        // A new HashMap is built on every get(), so flag changes after this call show only in a
        // later get(); iteration order of the keys is not kept.
        Map<String, String> parameters = new HashMap<String, String>();
        for (Map.Entry<String, Serializable> entry : flags.get().values().entrySet()) {
            // String.valueOf writes a null value as the text null and a Boolean true as true.
            parameters.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The observable emits this one map and completes.
        return Observable.just(parameters);
    }
}

/*
 * Gives the overlay texts as a stream derived from an OverlayState's shown flag. get() takes the
 * state from its provider and maps each shown or hidden emission to a map of texts.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * The overlay's texts: each time the overlay state is shown, the texts it was shown with; an
 * empty map while it is hidden.
 */
public final class OverlayStringMapFactory implements Factory<Observable<Map<String, String>>> {
    private final Provider<OverlayState> stateProvider;

    private OverlayStringMapFactory(Provider<OverlayState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static Factory<Observable<Map<String, String>>> create(Provider<RxResolver> resolver,
            Provider<Context> context, Provider<OverlayState> state, Provider<Flags> flags) {
        return new OverlayStringMapFactory(state);
    }

    @Override
    public Observable<Map<String, String>> get() {
        // The state is read once per get(), so each returned stream follows the state held at that
        // call.
        final OverlayState state = stateProvider.get();
        return state.shownChanges().map(new Func1<Boolean, Map<String, String>>() {
            @Override
            public Map<String, String> call(Boolean shown) {
                // Example: a state never shown first emits false, giving an empty map; after show
                // with a title it gives an unmodifiable copy holding that title.
                return shown ? state.texts() : Collections.<String, String>emptyMap();
            }
        });
    }
}

/*
 * Makes a new OptionsRepository on every get, over the parameter stream its provider returns at
 * that moment.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** The options screen's repository over its parameters. */
public final class OptionsRepositoryFactory implements Factory<OptionsRepository> {
    private final Provider<Observable<Map<String, String>>> parameters;

    private OptionsRepositoryFactory(Provider<Observable<Map<String, String>>> parameters) {
        this.parameters = parameters;
    }

    /**
     * The flags and logger providers are accepted by create but dropped; only the parameter
     * provider reaches the repository.
     */
    public static Factory<OptionsRepository> create(Provider<Flags> flags, Provider<EventLogger3> logger,
            Provider<Observable<Map<String, String>>> parameters) {
        return new OptionsRepositoryFactory(parameters);
    }

    @Override
    public OptionsRepository get() {
        return new OptionsRepository(parameters.get());
    }
}

/*
 * Supplies an empty map of fragment injector factories from one shared instance, so no fragment
 * class has an injector to look up.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

/** No fragment injectors: the slate modal hosts no injected fragments. */
public final class EmptyMultibinderFactory
        implements Factory<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> {
    /**
     * One instance serves every caller, since the factory holds no state.
     */
    private static final EmptyMultibinderFactory INSTANCE = new EmptyMultibinderFactory();

    public static EmptyMultibinderFactory create() {
        return INSTANCE;
    }

    @Override
    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> get() {
        // Collections.emptyMap() is immutable, so callers cannot add entries to the returned map.
        return Collections.emptyMap();
    }
}

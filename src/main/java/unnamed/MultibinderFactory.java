/*
 * Passes the map provider straight to DispatchingInjectorFactory.create and returns its factory.
 * The private constructor leaves this one static entry point.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

/** The fragment injector over a map of fragment injector factories. */
public final class MultibinderFactory {
    private MultibinderFactory() {
    }

    public static Factory<DispatchingAndroidInjector<Fragment>> create(
            Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> factories) {
        return DispatchingInjectorFactory.create(factories);
    }
}

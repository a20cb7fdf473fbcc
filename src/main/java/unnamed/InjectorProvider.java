package unnamed;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/** Provides the dispatching injector of an activity's fragments from its class-to-factory map. */
public final class InjectorProvider {

    private InjectorProvider() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Provider<DispatchingAndroidInjector<T>> create(Provider<? extends Map> factories) {
        return DispatchingAndroidInjector_Factory.create((Provider) factories);
    }
}

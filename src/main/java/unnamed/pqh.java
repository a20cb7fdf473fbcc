// Alias decision: pqh is dagger.android.DispatchingAndroidInjector_Factory (obfuscated): a = create.
// Static-only helper class, no call-site edits.
package unnamed;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

final class pqh {
    private pqh() {
    }

    static <T> Factory<DispatchingAndroidInjector<T>> a(
            Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>> injectorFactories) {
        return DispatchingAndroidInjector_Factory.create(injectorFactories);
    }
}

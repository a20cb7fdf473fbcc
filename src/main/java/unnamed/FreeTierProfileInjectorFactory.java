package unnamed;

import dagger.android.AndroidInjector;

/** Makes the injector of a free-tier profile screen (see FreeTierProfileBuilder). */
public interface FreeTierProfileInjectorFactory {
    AndroidInjector a();

    void a(Object instance);
}

package unnamed;

import dagger.android.AndroidInjector;

/** Builder base of an AdTarget's injector. */
public abstract class AdTargetSubcomponentBuilder extends AndroidInjector.Builder {
}

/*
 * Hands out the extras the activity started with by calling the ActivityModule's provideExtras on
 * every get(); nothing is cached between calls.
 */
package unnamed;

import android.os.Bundle;

import dagger.internal.Factory;

/** The extras the activity was started with. */
public final class BundleFactory implements Factory<Bundle> {
    private final ActivityModule module;

    private BundleFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<Bundle> create(ActivityModule module) {
        return new BundleFactory(module);
    }

    @Override
    public Bundle get() {
        return module.provideExtras();
    }
}

/*
 * Supplies the screen's argument Bundle from the FragmentModule's fragment, and never returns
 * null.
 */
package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the Bundle of a screen's graph. */
public final class FragmentModule_ProvideBundleFactory implements Factory<Bundle> {
    private final FragmentModule module;

    private FragmentModule_ProvideBundleFactory(FragmentModule module) {
        this.module = module;
    }

    public static Factory<Bundle> create(FragmentModule module) {
        return new FragmentModule_ProvideBundleFactory(module);
    }

    @Override
    public Bundle get() {
        // A fragment without arguments gets a fresh empty Bundle on every call, so values written
        // into that bundle are not kept for later callers.
        return module.fragment.getArguments() != null ? module.fragment.getArguments() : new Bundle();
    }
}

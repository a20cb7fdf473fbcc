/*
 * Supplies the screen's Flags by reading them from the module's fragment through FlagsHelper.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the Flags of a screen's graph. */
public final class FragmentModule_ProvideFlagsFactory implements Factory<Flags> {
    private final FragmentModule module;

    private FragmentModule_ProvideFlagsFactory(FragmentModule module) {
        this.module = module;
    }

    public static Factory<Flags> create(FragmentModule module) {
        return new FragmentModule_ProvideFlagsFactory(module);
    }

    @Override
    public Flags get() {
        // The flags are read on every call, not cached, so flags attached later (for example by
        // FragmentFlags.attach) show up in later gets.
        return FlagsHelper.getFlags(module.fragment);
    }
}

package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

public final class ProvideFlagsFactory implements Factory<Flags> {

    private static final boolean assertionsDisabled;
    private final FragmentModule module;

    static {
        boolean z;
        if (ProvideFlagsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideFlagsFactory(FragmentModule fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.module = fragmentModule;
    }

    public static Factory<Flags> create(FragmentModule fragmentModule) {
        return new ProvideFlagsFactory(fragmentModule);
    }

    @Override
    public final Flags get() {
        // Flags are read from the module's fragment on every get(), and nothing is kept between
        // calls; a null from FlagsHelper fails the check with the message shown.
        return (Flags) Preconditions3.checkNotNull(FlagsHelper.getFlags(this.module.fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}

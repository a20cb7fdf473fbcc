/*
 * Supplies the Flags that FlagsHelper reads from a support Fragment, taken from an injected
 * provider at each get().
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideFragmentFlagsFactory implements Factory<Flags> {

    /**
     * When true, a null fragment provider passes the constructor without an AssertionError.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Fragment> fragmentProvider;

    static {
        boolean z;
        if (ProvideFragmentFlagsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideFragmentFlagsFactory(Provider<Fragment> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.fragmentProvider = provider;
    }

    public static Factory<Flags> create(Provider<Fragment> fragmentProvider) {
        return new ProvideFragmentFlagsFactory(fragmentProvider);
    }

    @Override
    public final Flags get() {
        // Differs from ProvideFlagsFactory's fragment variant only in where the fragment comes
        // from: a provider here, a fixed FragmentModule there.
        return Preconditions3.checkNotNull(FlagsHelper.getFlags(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

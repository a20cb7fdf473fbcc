/*
 * Supplies a fragment's argument Bundle. The fragment comes from an injected provider at each
 * get(), and missing arguments are replaced by a new empty Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideFragmentArgumentsFactory implements Factory<Bundle> {

    /**
     * When true, the constructor accepts a null fragment provider.
     */
    private static final boolean assertionsDisabled;
    /**
     * Asked on every get(), so the Bundle belongs to whatever fragment the provider returns at
     * that moment.
     */
    private final Provider<Fragment> fragmentProvider;

    static {
        boolean z;
        if (ProvideFragmentArgumentsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideFragmentArgumentsFactory(Provider<Fragment> fragmentProvider) {
        if (!assertionsDisabled && fragmentProvider == null) {
            throw new AssertionError();
        }
        this.fragmentProvider = fragmentProvider;
    }

    public static Factory<Bundle> create(Provider<Fragment> provider) {
        return new ProvideFragmentArgumentsFactory(provider);
    }

    @Override
    public final Bundle get() {
        Bundle arguments = this.fragmentProvider.get().getArguments();

        if (arguments == null) {
           // Each call without arguments gets its own new Bundle, which is not set on the
           // fragment.
           arguments = new Bundle();
        }

        return Preconditions3.checkNotNull(arguments, "Cannot return null from a non-@Nullable @Provides method");
    }
}

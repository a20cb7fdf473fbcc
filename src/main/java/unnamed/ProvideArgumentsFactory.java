/*
 * Dagger factory that supplies the argument Bundle of the module's fragment. When the fragment has
 * no arguments it returns a new empty Bundle, so injected code is not handed null.
 */
package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

public final class ProvideArgumentsFactory implements Factory<Bundle> {

    /**
     * True when assertions are off for this class; the constructor then skips its null check on
     * the module.
     */
    private static final boolean assertionsDisabled;
    private final FragmentModule module;

    static {
        boolean z;
        if (ProvideArgumentsFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideArgumentsFactory(FragmentModule fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.module = fragmentModule;
    }

    public static Factory<Bundle> create(FragmentModule fragmentModule) {
        return new ProvideArgumentsFactory(fragmentModule);
    }

    @Override
    public final Bundle get() {
        Bundle arguments = this.module.fragment.getArguments();
        if (arguments == null) {
            // The fallback Bundle is new on each call and is not attached to the fragment, so
            // writes to it are lost for later calls.
            arguments = new Bundle();
        }
        return Preconditions3.checkNotNull(arguments, "Cannot return null from a non-@Nullable @Provides method");
    }
}

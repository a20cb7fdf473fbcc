/*
 * Supplies the "username" string from an injected argument Bundle and checks it before returning.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideArgumentsUsernameFactory implements Factory<String> {

    /**
     * Computed once when the class loads; when true, a null Bundle provider passes the constructor
     * unchecked.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Bundle> bundleProvider;

    static {
        boolean z;
        if (ProvideArgumentsUsernameFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideArgumentsUsernameFactory(Provider<Bundle> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.bundleProvider = provider;
    }

    public static Factory<String> create(Provider<Bundle> provider) {
        return new ProvideArgumentsUsernameFactory(provider);
    }

    @Override
    public final String get() {
        // The inner check carries the message for a missing "username" entry, and the outer one
        // the generic non-null message. Each get() asks the Bundle provider again.
        return Preconditions3.checkNotNull(Preconditions2.checkNotNull(this.bundleProvider.get().getString("username"), "Username fragment argument not set."), "Cannot return null from a non-@Nullable @Provides method");
    }
}

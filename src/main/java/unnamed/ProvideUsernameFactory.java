/*
 * Supplies the "username" string from an injected argument Bundle, checking the entry before
 * returning it.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideUsernameFactory implements Factory<String> {

    /**
     * When true, the constructor does not check the Bundle provider.
     */
    private static final boolean assertionsDisabled;
    private final Provider<Bundle> bundleProvider;

    static {
        boolean z;
        if (ProvideUsernameFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideUsernameFactory(Provider<Bundle> bundleProvider) {
        if (!assertionsDisabled && bundleProvider == null) {
            throw new AssertionError();
        }
        this.bundleProvider = bundleProvider;
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new ProvideUsernameFactory(bundleProvider);
    }

    @Override
    public final String get() {
        // The inner check carries the message for a missing "username" entry, the outer one the
        // generic non-null message. The Bundle provider is asked again on every call.
        return Preconditions3.checkNotNull(Preconditions2.checkNotNull(this.bundleProvider.get().getString("username"), "Username fragment argument not set."), "Cannot return null from a non-@Nullable @Provides method");
    }
}

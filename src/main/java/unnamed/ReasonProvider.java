/*
 * Supplies the upsell Reason by reading the serializable value stored under the key "type" in the
 * injected Bundle. The value is cast to Reason, so a value of another type throws
 * ClassCastException. A missing key yields null, which goes to checkNotNull.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReasonProvider implements Factory<Reason> {
    private static boolean $assertionsDisabled = !ReasonProvider.class.desiredAssertionStatus();
    private final Provider<Bundle> bundleProvider;

    private ReasonProvider(Provider<Bundle> provider2) {
        // A null Bundle provider is caught here only when assertions are enabled.
        if ($assertionsDisabled || provider2 != null) {
            this.bundleProvider = provider2;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<Reason> create(Provider<Bundle> provider2) {
        return new ReasonProvider(provider2);
    }

    @Override
    public Reason get() {
        return Preconditions3
                .checkNotNull((Reason) this.bundleProvider.get().getSerializable("type"),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that builds a new NftPreferences from the context provider's current value on
 * every get(); all these instances still share NftPreferences' static skip-time queue.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NftPreferencesFactory implements Factory<NftPreferences> {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    static {
        boolean z;
        if (!NftPreferencesFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        
        assertionsDisabled = z;
    }

    private NftPreferencesFactory(Provider<Context> contextProvider) {
        // The null check on the provider applies only when assertions are enabled.
        if (assertionsDisabled || contextProvider != null) {
            this.contextProvider = contextProvider;
            return;
        }

        throw new AssertionError();
    }

    public static Factory<NftPreferences> create(Provider<Context> contextProvider) {
        return new NftPreferencesFactory(contextProvider);
    }

    @Override
    public final NftPreferences get() {
        return new NftPreferences(this.contextProvider.get());
    }
}

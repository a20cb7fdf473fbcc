/*
 * A Dagger factory that builds a new FlagsService from the provided Context on every get call, and
 * so a new service-binding stream each time.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagsServiceFactory implements Factory<FlagsService> {
    private static boolean assertionsDisabled;

    static {
        boolean flag;
        // Stores the inverse of the class's assertion status, so the null check in the constructor
        // only fires when assertions are enabled.
        if (!FlagsServiceFactory.class.desiredAssertionStatus()) {
            flag = true;
        } else {
            flag = false;
        }
        assertionsDisabled = flag;
    }

    private FlagsServiceFactory(Provider<Context> provider) {
        if (!assertionsDisabled && (provider == null)) {
            throw new AssertionError();
        }
        this.contextProvider = provider;
    }

    public static Factory<FlagsService> create(Provider<Context> provider) {
        return new FlagsServiceFactory(provider);
    }

    @Override
    public final FlagsService get() {
        return new FlagsService(contextProvider.get());
    }

    private final Provider<Context> contextProvider;
}

/*
 * Produces MySpinConnectionManager instances. Each get() call builds a new manager from the
 * application provider; this factory caches nothing itself.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySpinConnectionManagerFactory implements Factory<MySpinConnectionManager> {
    /**
     * True when assertions are off for this class, which skips the null check on the provider in
     * the constructor.
     */
    private static boolean assertionsDisabled;
    private final Provider<Application> applicationProvider;

    static {
        boolean z;
        if (MySpinConnectionManagerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private MySpinConnectionManagerFactory(Provider<Application> applicationProvider) {
        if (!assertionsDisabled && applicationProvider == null) {
            throw new AssertionError();
        }
        this.applicationProvider = applicationProvider;
    }

    public static Factory<MySpinConnectionManager> create(Provider<Application> applicationProvider) {
        return new MySpinConnectionManagerFactory(applicationProvider);
    }

    /**
     * A null Application from the provider fails with checkNotNull in the manager's constructor.
     */
    @Override
    public MySpinConnectionManager get() {
        return new MySpinConnectionManager(this.applicationProvider.get());
    }
}

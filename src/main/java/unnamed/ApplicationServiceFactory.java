/*
 * Dagger factory that builds a CurationNavigator on each get() from an Application and a String,
 * both drawn fresh from their providers. The private constructor is reached only through create().
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<CurationNavigator> {
    /**
     * Set once at class load. It is true when assertions are off for this class, and then the
     * constructor skips its null checks on the providers.
     */
    private static boolean assertionsDisabled;
    private final Provider<Application> applicationProvider;
    private final Provider<String> nameProvider;

    static {
        assertionsDisabled = !ApplicationServiceFactory.class.desiredAssertionStatus();
    }

    private ApplicationServiceFactory(Provider<Application> applicationProvider, Provider<String> nameProvider) {
        if (!assertionsDisabled && applicationProvider == null) {
            throw new AssertionError();
        }
        this.applicationProvider = applicationProvider;
        if (!assertionsDisabled && nameProvider == null) {
            throw new AssertionError();
        }
        this.nameProvider = nameProvider;
    }

    public static Factory<CurationNavigator> create(Provider<Application> applicationProvider, Provider<String> nameProvider) {
        return new ApplicationServiceFactory(applicationProvider, nameProvider);
    }

    @Override
    public final CurationNavigator get() {
        Application application = this.applicationProvider.get();
        String name = this.nameProvider.get();
        ServiceLocator.get(CurationNavigators.class);
        // If CurationNavigators.create returns null, checkNotNull throws NullPointerException with
        // this message instead of returning.
        return Preconditions.checkNotNull(CurationNavigators.create(application, name), "Cannot return null from a non-@Nullable @Provides method");
    }
}

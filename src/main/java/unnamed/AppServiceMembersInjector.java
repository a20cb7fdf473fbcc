/*
 * Sets an AppService's service helper from a provider, which is read again on each injection;
 * create is the only way to build this injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives an AppService its service helper. */
public final class AppServiceMembersInjector implements MembersInjector<AppService> {
    private final Provider<ServiceHelper> serviceHelperProvider;

    private AppServiceMembersInjector(Provider<ServiceHelper> serviceHelperProvider) {
        this.serviceHelperProvider = serviceHelperProvider;
    }

    public static MembersInjector<AppService> create(Provider<ServiceHelper> serviceHelperProvider) {
        return new AppServiceMembersInjector(serviceHelperProvider);
    }

    @Override
    public void injectMembers(AppService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether screens share one helper depends on what the provider returns on each call.
        instance.serviceHelper = serviceHelperProvider.get();
    }
}

package unnamed;

import javax.inject.Provider;

/**
 * The generated static injection of the base activity's fields, which every activity injector
 * calls with its providers (Dagger 2.10 style injectFoo(instance, provider)). The files call the
 * same injection under more than one name.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static void injectCurationNavigator(HostActivity instance, Provider<CurationNavigator> provider) {
        instance.curationNavigator = provider.get();
    }

    public static void injectConnectManager(HostActivity instance, Provider<CurationNavigator> provider) {
        injectCurationNavigator(instance, provider);
    }

    public static void injectUserContext(HostActivity instance, Provider<UserContext> provider) {
        instance.userContext = provider.get();
    }

    public static void injectNavigator(HostActivity instance, Provider<UserContext> provider) {
        injectUserContext(instance, provider);
    }

    public static void injectPageViewLogger(HostActivity instance, Provider<PageViewLogger> provider) {
        instance.pageViewLogger = provider.get();
    }

    public static void injectPageLogger(HostActivity instance, Provider<PageViewLogger> provider) {
        injectPageViewLogger(instance, provider);
    }

    public static void injectFeatureFlags(HostActivity instance, Provider<PageViewLogger> provider) {
        injectPageViewLogger(instance, provider);
    }
}

/*
 * A Dagger factory that builds a ShowEntitySorting from three providers and then runs the members
 * injector on it. create only stores the injector and providers. Each get pulls fresh values,
 * constructs the object, injects it and returns it.
 */
package unnamed;

import android.content.Context;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShowEntitySortingFactory implements Factory {
    private static boolean assertionsDisabled;
    private final MembersInjector<ShowEntitySorting> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesFactory> preferencesFactoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    static {
        boolean z;
        // assertionsDisabled is true when Java assertions are off for this class, and the null
        // checks below are then skipped.
        if (!ShowEntitySortingFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ShowEntitySortingFactory(MembersInjector<ShowEntitySorting> membersInjector, Provider<Context> contextProvider, Provider<PreferencesFactory> preferencesFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
        // With assertions on, a null injector or provider fails here at construction instead of
        // later in get.
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && preferencesFactoryProvider == null) {
            throw new AssertionError();
        }
        this.preferencesFactoryProvider = preferencesFactoryProvider;
        if (!assertionsDisabled && sessionManagerProvider == null) {
            throw new AssertionError();
        }
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static Factory<ShowEntitySorting> create(MembersInjector<ShowEntitySorting> membersInjector, Provider<Context> contextProvider, Provider<PreferencesFactory> preferencesFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ShowEntitySortingFactory(membersInjector, contextProvider, preferencesFactoryProvider, sessionManagerProvider);
    }

    @Override
    public final Object get() {
        // Each call reads the providers in constructor-argument order and builds a separate
        // instance, so values come from the providers as they are at call time.
        return MembersInjectors.injectMembers(this.membersInjector, new ShowEntitySorting(this.contextProvider.get(), this.preferencesFactoryProvider.get(), this.sessionManagerProvider.get()));
    }
}

/*
 * Dagger factory: every get() reads a context and a client set from its providers, builds a new
 * UserContext from them and runs the members injector on it before returning it. The providers are
 * read on each call, so separate calls never share an instance.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Set;

import javax.inject.Provider;

/** Builds the UserContext of a component, starting with the clients in the set. */
public final class UserContextFactory implements Factory<UserContext> {
    private final MembersInjector<UserContext> membersInjector;
    private final Provider<? extends Context> contextProvider;
    private final Provider<? extends Set<?>> clientsProvider;

    private UserContextFactory(MembersInjector<UserContext> membersInjector, Provider<? extends Context> contextProvider, Provider<? extends Set<?>> clientsProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.clientsProvider = clientsProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static Factory<UserContext> create(MembersInjector<UserContext> membersInjector, Provider<? extends Context> contextProvider, Provider<? extends Set<?>> clientsProvider) {
        return new UserContextFactory(membersInjector, contextProvider, clientsProvider);
    }

    @Override
    public UserContext get() {
        // A null client set gives an empty context because the constructor skips null, while a
        // null context fails its checkNotNull; injection runs on the finished object, after the
        // constructor has filled the clients.
        return MembersInjectors.injectMembers(membersInjector, new UserContext(contextProvider.get(), clientsProvider.get()));
    }
}

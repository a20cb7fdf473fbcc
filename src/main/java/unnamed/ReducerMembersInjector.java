/*
 * Sets a Reducer's public navigator field, asking the provider afresh at each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives a Reducer the activity's navigator. */
public final class ReducerMembersInjector implements MembersInjector<Reducer> {
    private final Provider<Navigator> navigatorProvider;

    private ReducerMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<Reducer> create(Provider<Navigator> navigatorProvider) {
        return new ReducerMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(Reducer instance) {
        // A null target throws at once, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaces any navigator already on the instance.
        instance.navigator = navigatorProvider.get();
    }
}

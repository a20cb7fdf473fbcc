/*
 * Writes the navigator provider's value into a TrackStore's public navigator field on each
 * injectMembers call; create is the only way to build one, since the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives a TrackStore the activity's navigator. */
public final class TrackStoreMembersInjector implements MembersInjector<TrackStore> {
    private final Provider<Navigator> navigatorProvider;

    private TrackStoreMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<TrackStore> create(Provider<Navigator> navigatorProvider) {
        return new TrackStoreMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(TrackStore instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so its scope decides whether screens share a
        // navigator.
        instance.navigator = navigatorProvider.get();
    }
}

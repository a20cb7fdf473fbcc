/*
 * Sets a PlaylistSource's navigator from the provider given to create, rejecting a null instance
 * before the provider is asked.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives a PlaylistSource the activity's navigator. */
public final class PlaylistSourceMembersInjector implements MembersInjector<PlaylistSource> {
    private final Provider<Navigator> navigatorProvider;

    private PlaylistSourceMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<PlaylistSource> create(Provider<Navigator> navigatorProvider) {
        return new PlaylistSourceMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(PlaylistSource instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once for each source injected.
        instance.navigator = navigatorProvider.get();
    }
}

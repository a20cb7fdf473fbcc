/*
 * Injects the FragmentTesterActivity's user context and nothing else.
 */
package unnamed;

import com.spotify.mobile.android.util.FragmentTesterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects a FragmentTesterActivity: only its user context. */
public final class FragmentTesterActivityMembersInjector implements MembersInjector<FragmentTesterActivity> {
    private final Provider<UserContext> userContextProvider;

    private FragmentTesterActivityMembersInjector(Provider<UserContext> userContextProvider) {
        this.userContextProvider = userContextProvider;
    }

    public static MembersInjector<FragmentTesterActivity> create(Provider<UserContext> userContextProvider) {
        return new FragmentTesterActivityMembersInjector(userContextProvider);
    }

    @Override
    public void injectMembers(FragmentTesterActivity instance) {
        // A null activity fails fast, before the provider is handed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed rather than its value, and this injector never calls get()
        // on it, so fetching the user context is left to ActivityInjector.
        ActivityInjector.injectUserContext(instance, userContextProvider);
    }
}

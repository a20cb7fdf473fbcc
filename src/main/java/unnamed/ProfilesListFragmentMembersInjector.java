/*
 * Sets a ProfilesListFragment's navigator field, taking a fresh get() from the provider on each
 * injectMembers call.
 */
package unnamed;

import com.spotify.music.features.user.ProfilesListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Gives a ProfilesListFragment the activity's navigator. */
public final class ProfilesListFragmentMembersInjector implements MembersInjector<ProfilesListFragment> {
    private final Provider<Navigator> navigatorProvider;

    private ProfilesListFragmentMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ProfilesListFragment> create(Provider<Navigator> navigatorProvider) {
        return new ProfilesListFragmentMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(ProfilesListFragment fragment) {
        // A null fragment is rejected with this message before the provider is asked for a
        // navigator.
        Preconditions2.checkNotNull(fragment, "Cannot inject members into a null reference");
        fragment.navigator = navigatorProvider.get();
    }
}

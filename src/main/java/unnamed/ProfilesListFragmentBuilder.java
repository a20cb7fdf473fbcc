/*
 * Holds the profiles list fragment that must be set before build creates the injector; the
 * injector does not read it back.
 */
package unnamed;

import com.spotify.music.features.user.ProfilesListFragment;

final class ProfilesListFragmentBuilder extends ProfilesListFragmentInjectorBuilder {
  private ProfilesListFragment profilesListFragment;

  private ActivityComponentImpl component;

  private ProfilesListFragmentBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  ProfilesListFragmentBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    // The byte argument only separates this package-visible constructor from the private one.
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // build throws IllegalStateException with the fragment's canonical class name when
    // setProfilesListFragment was never called.
    if (profilesListFragment == null) {
      throw new IllegalStateException(
          ProfilesListFragment.class.getCanonicalName() + " must be set");
    }
    return new ProfilesListFragmentInjectorImpl(component, this, (byte) 0);
  }

  public final void setProfilesListFragment(Object _profilesListFragmentInstance) {
    this.profilesListFragment = Preconditions2.checkNotNull((ProfilesListFragment) _profilesListFragmentInstance);
  }
}

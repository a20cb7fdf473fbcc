/*
 * Injects a profiles list fragment with the activity component's navigator provider, through a
 * members injector built in the constructor.
 */
package unnamed;

import com.spotify.music.features.user.ProfilesListFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ProfilesListFragmentInjectorImpl implements ProfilesListFragmentInjector {
  private MembersInjector<ProfilesListFragment> fragmentReceiver;

  private Provider<Navigator> navigatorProvider;

  private ActivityComponentImpl component;

  private ProfilesListFragmentInjectorImpl(ActivityComponentImpl activityComponentImpl, ProfilesListFragmentBuilder builder) {
    this.component = activityComponentImpl;
    // With assertions disabled, a null builder passes unnoticed, since the builder is not
    // otherwise read.
    assert builder != null;

    this.navigatorProvider = activityComponentImpl.navigatorImplProvider;

    this.fragmentReceiver = ProfilesListFragmentMembersInjector.create(navigatorProvider);
  }

  ProfilesListFragmentInjectorImpl(ActivityComponentImpl activityComponentImpl, ProfilesListFragmentBuilder builder, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, builder);
  }

  @Override
  public final void inject(Object _fragmentInstance) {
    // The cast from Object throws ClassCastException for any other type.
    fragmentReceiver.injectMembers((ProfilesListFragment) _fragmentInstance);
  }
}

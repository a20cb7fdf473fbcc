/*
 * Collects the playlist fragment to be injected and, once it is set, creates the injector that
 * wires that fragment's dependencies.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;

final class PlaylistFragmentBuilder extends PlaylistFragmentInjectorBuilder {
  /**
   * Package-visible, so the injector's constructor can read the fragment directly from this
   * builder.
   */
  PlaylistFragment fragment;

  private ActivityComponentImpl component;

  private PlaylistFragmentBuilder(ActivityComponentImpl activityComponentImpl) {
    this.component = activityComponentImpl;
  }

  PlaylistFragmentBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    // Calling build before setFragment fails here, with the fragment class name in the message.
    if (fragment == null) {
      throw new IllegalStateException(
          PlaylistFragment.class.getCanonicalName() + " must be set");
    }
    return new PlaylistFragmentInjectorImpl(component, this, (byte) 0);
  }

  public final void setFragment(Object _fragmentInstance) {
    this.fragment = Preconditions2.checkNotNull((PlaylistFragment) _fragmentInstance);
  }
}

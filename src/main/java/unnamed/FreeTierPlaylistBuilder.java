/*
 * Holds the FreeTierPlaylistFragment that FreeTierPlaylistComponentImpl reads through the
 * package-visible field, and builds that component over the activity component.
 * setInstance(Object) casts before checking, so a wrong type throws ClassCastException and null
 * throws NullPointerException.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FreeTierPlaylistBuilder
    extends FreeTierPlaylistComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  FreeTierPlaylistFragment fragment;

  FreeTierPlaylistBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Throws IllegalStateException until a FreeTierPlaylistFragment is set, either through setInstance(Object)
   * or through the package-visible field.
   */
  @Override
  public AndroidInjector buildInjector() {
    if (fragment == null) {
      throw new IllegalStateException(
          FreeTierPlaylistFragment.class.getCanonicalName() + " must be set");
    }
    // The component copies the fragment out of this builder during construction, so later changes
    // to the field don't reach a built component.
    return new FreeTierPlaylistComponentImpl(activityComponent, this);
  }

  @Override
  public void setInstance(Object arg0) {
    this.fragment = Preconditions.checkNotNull((FreeTierPlaylistFragment) arg0);
  }
}

/*
 * Holds the TrackCarouselFragment passed to setComponent and, on build, creates a
 * TrackCarouselFragmentComponent under the NowPlayingActivityComponent whose provider made this
 * builder; setComponent must be called first.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class TrackCarouselFragmentBuilder
    extends TrackCarouselFragmentSubcomponentBuilder {
  private TrackCarouselFragmentBuilder(
      NowPlayingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // A build with no fragment set throws IllegalStateException with TrackCarouselFragment's
    // canonical name.
    if (component == null) {
      throw new IllegalStateException(TrackCarouselFragment.class
          .getCanonicalName() + " must be set");
    }

    return new TrackCarouselFragmentComponent(parentComponent, this, (byte) 0);

  }

  @Override
  public final void setComponent(Object instance) {
    component = Preconditions3.checkNotNull((TrackCarouselFragment) instance);

  }

  TrackCarouselFragment component;

  private NowPlayingActivityComponent parentComponent;

  TrackCarouselFragmentBuilder(
      NowPlayingActivityComponent parent, byte ignored) { this(parent); }

}

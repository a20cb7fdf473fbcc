/*
 * Holds the AutoTrialFragment passed to seedInstance and, on build, creates an
 * AutoTrialFragmentComponentImpl under the NowPlayingActivityComponent that made this builder;
 * seedInstance must be called first.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NowPlayingQueueFragmentBuilder
    extends AutoTrialFragmentSubcomponentBuilder {
  private NowPlayingQueueFragmentBuilder(
      NowPlayingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // A build with no seeded fragment throws IllegalStateException carrying AutoTrialFragment's
    // canonical name.
    if (component == null) {
      throw new IllegalStateException(AutoTrialFragment.class
          .getCanonicalName() + " must be set");
    }

    return new AutoTrialFragmentComponentImpl(parentComponent, this, (byte) 0);

  }

  @Override
  public final void seedInstance(Object instance) {
    component = Preconditions3.checkNotNull((AutoTrialFragment) instance);

  }

  private AutoTrialFragment component;

  private NowPlayingActivityComponent parentComponent;

  NowPlayingQueueFragmentBuilder(
      NowPlayingActivityComponent parent, byte ignored) { this(parent); }

}

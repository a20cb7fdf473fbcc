/*
 * Collects the ContextMenuFragment to inject and, on build, creates a ContextMenuFragmentComponent
 * tied to the NowPlayingActivityComponent that made this builder; setComponent must be called
 * before build.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class ContextMenuFragmentBuilder
    extends ContextMenuFragmentSubcomponentBuilder {

  private ContextMenuFragmentBuilder(NowPlayingActivityComponent parent) {
    super();
    parentComponent = parent;

  }

  @Override
  public final AndroidInjector build() {

    // Guards the call order: build without a prior setComponent fails, and the message carries the
    // fragment's canonical name.
    if (component == null) {
      throw new IllegalStateException(ContextMenuFragment.class
          .getCanonicalName() + " must be set");
    }

    return new ContextMenuFragmentComponent(parentComponent, this, (byte) 0);

  }

  @Override
  public final void setComponent(Object instance) {
    component = Preconditions3.checkNotNull((ContextMenuFragment) instance);

  }

  ContextMenuFragment component;

  private NowPlayingActivityComponent parentComponent;

  ContextMenuFragmentBuilder(NowPlayingActivityComponent parent,
      byte ignored) { this(parent); }

}

/*
 * Holds the FolderCreateFragment that a folder-creation subcomponent needs, along with the
 * activity component. setInstance(Object) must store a non-null fragment before buildInjector() is
 * called, and the subcomponent reads that fragment to bind it as a CellTracker.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FolderCreateSubcomponentBuilderImpl extends FolderCreateSubcomponentBuilder {
  /**
   * Package-visible so the subcomponent can read it, and null until setInstance succeeds.
   */
  FolderCreateFragment dependency;
  private ActivityComponentImpl activityComponent;

  private FolderCreateSubcomponentBuilderImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Delegates to the private constructor and ignores the byte argument.
   */
  FolderCreateSubcomponentBuilderImpl(ActivityComponentImpl activityComponent, byte b) {
    this(activityComponent);
  }

  /**
   * Throws IllegalStateException when no fragment was set through setInstance(Object). Otherwise it creates
   * the subcomponent from this builder.
   */
  public final AndroidInjector buildInjector() {
    if (dependency == null) {
      throw new IllegalStateException(FolderCreateFragment.class.getCanonicalName() + " must be set");
    } else {
      return new FolderCreateSubcomponentImpl(this.activityComponent, this, (byte) 0);
    }
  }

  public final void setInstance(Object obj) {
    // Another type fails the cast with ClassCastException, and null throws from checkNotNull.
    this.dependency = Preconditions.checkNotNull((FolderCreateFragment) obj);
  }
}

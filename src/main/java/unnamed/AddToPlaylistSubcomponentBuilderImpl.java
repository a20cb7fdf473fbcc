/*
 * Collects the AddToPlaylistFragment that a subcomponent is built for, along with the activity
 * component that supplies shared providers. setInstance(Object) must store a non-null fragment
 * before buildInjector() is called, or building throws.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class AddToPlaylistSubcomponentBuilderImpl extends AddToPlaylistSubcomponentBuilder {

  /**
   * Null until setInstance succeeds, and buildInjector refuses to build while it is null.
   */
  private AddToPlaylistFragment dependency;
  private ActivityComponentImpl activityComponent;

  private AddToPlaylistSubcomponentBuilderImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Package-visible entry that delegates to the private constructor and ignores the byte argument.
   */
  AddToPlaylistSubcomponentBuilderImpl(ActivityComponentImpl activityComponent, byte b) {
    this(activityComponent);
  }

  /**
   * Throws IllegalStateException when no fragment was set through setInstance(Object). Otherwise it creates
   * a subcomponent that holds this builder.
   */
  public final AndroidInjector buildInjector() {
    if (dependency == null) {
      throw new IllegalStateException(AddToPlaylistFragment.class.getCanonicalName() + " must be set");
    } else {
      return new AddToPlaylistSubcomponentImpl(this.activityComponent, this, (byte) 0);
    }
  }

  public final void setInstance(Object obj) {
    // An object of another type fails the cast with ClassCastException, and null throws from
    // checkNotNull.
    this.dependency = Preconditions.checkNotNull((AddToPlaylistFragment) obj);
  }
}

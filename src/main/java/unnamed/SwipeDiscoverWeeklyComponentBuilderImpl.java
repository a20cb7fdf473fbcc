package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class SwipeDiscoverWeeklyComponentBuilderImpl extends DiscoverWeeklyComponentBuilder {
  private ActivityComponentImpl activityComponent;

  private SwipeDiscoverWeeklyComponentBuilderImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  SwipeDiscoverWeeklyComponentBuilderImpl(ActivityComponentImpl activityComponent, byte b) {
    this(activityComponent);
  }

  /**
   * Throws IllegalStateException when no page was set through seedInstance. Otherwise it creates
   * the component from this builder.
   */
  public final AndroidInjector build() {
    if (dependency == null) {
      throw new IllegalStateException(DiscoverWeeklyFragment.class.getCanonicalName() + " must be set");
    } else {
      return new SwipeDiscoverWeeklyComponentImpl(this.activityComponent, this);
    }
  }

  /**
   * The weekly-mix page the component is built for; null throws NullPointerException here.
   */
  public final void seedInstance(DiscoverWeeklyFragment obj) {
    this.dependency = Preconditions.checkNotNull(obj);
  }
}

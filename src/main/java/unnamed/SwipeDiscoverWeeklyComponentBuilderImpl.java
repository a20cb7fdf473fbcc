package unnamed;
import dagger.android.AndroidInjector;

final class SwipeDiscoverWeeklyComponentBuilderImpl extends SwipeDiscoverWeeklyComponentBuilder {
  SwipeDiscoverWeeklyFragment dependency;
  private ActivityComponentImpl activityComponent;

  private SwipeDiscoverWeeklyComponentBuilderImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  SwipeDiscoverWeeklyComponentBuilderImpl(ActivityComponentImpl activityComponent, byte b) {
    this(activityComponent);
  }

  /**
   * Throws IllegalStateException when no fragment was set through a(Object). Otherwise it creates
   * the component from this builder.
   */
  public final AndroidInjector a() {
    if (dependency == null) {
      throw new IllegalStateException(SwipeDiscoverWeeklyFragment.class.getCanonicalName() + " must be set");
    } else {
      return new SwipeDiscoverWeeklyComponentImpl(this.activityComponent, this, (byte) 0);
    }
  }

  /**
   * An argument that is not a SwipeDiscoverWeeklyFragment throws ClassCastException here.
   */
  public final void a(Object obj) {
    this.dependency = pqu.a((SwipeDiscoverWeeklyFragment) obj);
  }
}

/*
 * Collects a ResolverConfigModule and builds a CacheLoaderFactory over the activity component and
 * this builder, with a trailing byte 0 argument. Only the module's presence is tested.
 * setInstance(Object) casts before checking, so a wrong type throws ClassCastException and null
 * throws NullPointerException.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class ResolverModuleBuilder
    extends ComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  private ResolverConfigModule configModule;

  ResolverModuleBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector buildInjector() {
    // Throws IllegalStateException, naming the module's canonical class, until a
    // ResolverConfigModule is set through setInstance(Object).
    if (configModule == null) {
      throw new IllegalStateException(ResolverConfigModule.class.getCanonicalName() + " must be set");
    }
    return new CacheLoaderFactory(activityComponent, this, (byte) 0);
  }

  @Override
  public void setInstance(Object arg0) {
    this.configModule = Preconditions.checkNotNull((ResolverConfigModule) arg0);
  }
}

package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class FreeTierCollectionBuilder
    extends FreeTierCollectionComponentBuilderBase {
  private final ActivityComponentImpl activityComponent;

  ResolverModule resolverModule;

  FreeTierCollectionModule collectionModule;

  FreeTierCollectionBuilder(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector buildInjector() {
    // The resolver module may be left unset; a default one is used then.
    if (resolverModule == null) {
      this.resolverModule = new ResolverModule();
    }
    // This check runs after the default is filled in, so even a failed build leaves resolverModule
    // set on the builder.
    if (collectionModule == null) {
      throw new IllegalStateException(
          FreeTierCollectionModule.class.getCanonicalName() + " must be set");
    }
    return new FreeTierCollectionComponentImpl(activityComponent, this);
  }

  /**
   * Only the collection module arrives through setInstance(Object). resolverModule is a package-visible
   * field set directly, or else left to the default.
   */
  @Override
  public void setInstance(Object arg0) {
    this.collectionModule =
        Preconditions.checkNotNull((FreeTierCollectionModule) arg0);
  }
}

/*
 * Requires an app service before build creates its injector; the activity component passed in is
 * not kept.
 */
package unnamed;

final class ServiceBuilder extends AppServiceInjectorBuilder {
  private AppService appService;

  private ServiceBuilder(ActivityComponentImpl activityComponentImpl) {}

  ServiceBuilder(ActivityComponentImpl activityComponentImpl, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl);
  }

  @Override
  public final BaseMembersInjector build() {
    if (appService == null) {
      throw new IllegalStateException(
          AppService.class.getCanonicalName() + " must be set");
    }
    // Only the builder goes to the injector, which does not read the stored service.
    return new ServiceFactoryImpl(this, (byte) 0);
  }

  public final void setAppService(Object _appServiceInstance) {
    this.appService = Preconditions2.checkNotNull((AppService) _appServiceInstance);
  }
}

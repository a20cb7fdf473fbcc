/*
 * Injects an app service with a service helper provider created here, taking no input from the
 * activity component.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ServiceFactoryImpl implements AppServiceComponent {
  private MembersInjector<AppService> appServiceInjector;

  private Provider<ServiceHelper> serviceHelperProvider;

  private ServiceFactoryImpl(ServiceBuilder builder) {
    assert builder != null;

    // Created per instance and wrapped in Providers.scoped, so separate injectors hold separate
    // helper providers.
    this.serviceHelperProvider = Providers.scoped(ServiceHelperFactory.create());

    this.appServiceInjector = AppServiceMembersInjector.create(serviceHelperProvider);
  }

  ServiceFactoryImpl(ServiceBuilder builder, byte ensureImplementationIsNotPublic) {
    this(builder);
  }

  @Override
  public final void accept(Object _appServiceInstance) {
    appServiceInjector.injectMembers((AppService) _appServiceInstance);
  }
}

/*
 * Injects ResolverModule instances with the activity component's navigator provider: the
 * constructor wraps that provider in a members injector once, and injectMembers casts each
 * argument to ResolverModule and hands it to that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class CacheLoaderFactory implements CacheLoaderInjector {
   private Provider<Navigator> navigatorProvider;
   private MembersInjector<ResolverModule> resolverModuleInjector;
   private ActivityComponentImpl activityComponent;

   private CacheLoaderFactory(ActivityComponentImpl component, ResolverModuleBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.navigatorProvider = component.navigatorProvider;
      this.resolverModuleInjector = ResolverModuleMembersInjector.create(this.navigatorProvider);
   }

   CacheLoaderFactory(ActivityComponentImpl component, ResolverModuleBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void injectMembers(Object instance) {
      // An argument that is not a ResolverModule fails here with ClassCastException.
      ResolverModule module = (ResolverModule)instance;
      this.resolverModuleInjector.injectMembers(module);
   }
}

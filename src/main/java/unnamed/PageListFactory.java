/*
 * Injects AdTarget instances with an ad tracker built from the shared ad manager; the constructor
 * wires the tracker and the injector once, and inject casts each argument and passes it on.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PageListFactory implements AdTargetComponent {
   private Provider<AdTracker> adTrackerProvider;
   private MembersInjector<AdTarget> adTargetInjector;
   private ActivityComponentImpl activityComponent;

   private PageListFactory(ActivityComponentImpl component, PageListBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      this.adTrackerProvider = AdTrackerFactory.create(Components.adManagerProvider(component.components));
      this.adTargetInjector = AdViewInjector.create(this.adTrackerProvider);
   }

   PageListFactory(ActivityComponentImpl component, PageListBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      // An argument of any other type fails here with ClassCastException.
      AdTarget target = (AdTarget)instance;
      this.adTargetInjector.injectMembers(target);
   }
}

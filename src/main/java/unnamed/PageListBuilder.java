/*
 * Holds the AdTarget given to seedInstance and builds a PageListFactory for it; build throws
 * IllegalStateException while no target is set.
 */
package unnamed;

final class PageListBuilder extends AdTargetSubcomponentBuilder {
   private AdTarget adTarget;
   private ActivityComponentImpl activityComponent;

   private PageListBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   PageListBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.adTarget == null) {
         throw new IllegalStateException(AdTarget.class.getCanonicalName() + " must be set");
      } else {
         return new PageListFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void seedInstance(Object instance) {
      // The cast runs before the null check, so an argument of another type fails with
      // ClassCastException.
      this.adTarget = Preconditions2.checkNotNull((AdTarget)instance);
   }
}

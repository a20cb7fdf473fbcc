/*
 * Holds the ItemsListDialogFragment given to seedInstance and builds a PageLoaderFactory injector
 * for it; calling build before seedInstance throws IllegalStateException.
 */
package unnamed;

final class CacheLoaderBuilder extends ItemsListDialogSubcomponentBuilder {
   private ItemsListDialogFragment cacheLoader;
   private ActivityComponentImpl activityComponent;

   private CacheLoaderBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   CacheLoaderBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.cacheLoader == null) {
         throw new IllegalStateException(ItemsListDialogFragment.class.getCanonicalName() + " must be set");
      } else {
         return new PageLoaderFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void seedInstance(Object instance) {
      // The cast runs before the null check, so an argument of another type fails with
      // ClassCastException, while a null reaches Preconditions2.checkNotNull.
      this.cacheLoader = Preconditions2.checkNotNull((ItemsListDialogFragment)instance);
   }
}

/*
 * Holds the FragmentSource given to setFragmentSource and builds a FragmentFactory from it; build
 * throws IllegalStateException until that setter has run.
 */
package unnamed;

final class FragmentBuilder extends FragmentBuilderBase {
   /**
    * Package-visible so that FragmentFactory can read it while it wires its providers.
    */
   FragmentSource fragmentSource;
   private ActivityComponentImpl activityComponent;

   private FragmentBuilder(ActivityComponentImpl component) {
      this.activityComponent = component;
   }

   FragmentBuilder(ActivityComponentImpl component, byte tag) {
      this(component);
   }

   public final BaseMembersInjector build() {
      if(this.fragmentSource == null) {
         throw new IllegalStateException(FragmentSource.class.getCanonicalName() + " must be set");
      } else {
         return new FragmentFactory(this.activityComponent, this, (byte)0);
      }
   }

   public final void setFragmentSource(Object instance) {
      this.fragmentSource = Preconditions2.checkNotNull((FragmentSource)instance);
   }
}

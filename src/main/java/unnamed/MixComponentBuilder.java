/*
 * Holds one seeded AssistedCurationFragment2 and builds a MixSubcomponentImpl for it, bound to the
 * parent AssistedCurationComponent; build() throws IllegalStateException until seedInstance() has
 * stored a fragment.
 */
package unnamed;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class MixComponentBuilder extends FragmentMembersInjectorBase {
    AssistedCurationFragment2 mixModule;
    private AssistedCurationComponent component;

    @Override
    public AndroidInjector build() {
      if (mixModule == null) {
        throw new IllegalStateException(AssistedCurationFragment2.class.getCanonicalName() + " must be set");
      }
      return new MixSubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(Object mixModule) {
      // A null argument fails in checkNotNull, and any other type throws ClassCastException.
      this.mixModule = Preconditions.checkNotNull((AssistedCurationFragment2) mixModule);
    }


    MixComponentBuilder(AssistedCurationComponent component) {
      this.component = component;
    }

}

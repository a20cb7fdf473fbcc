/*
 * Receives an UpsellFragment through seedInstance and builds an UpsellFragmentSubcomponentImpl for
 * its parent DynamicUpsellDialogActivityComponent. build throws IllegalStateException if no
 * fragment has been seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class UpsellFragmentSubcomponentFactoryImpl extends UpsellFragmentSubcomponentFactory {
    /**
     * Private and only checked for presence in build; the subcomponent reads no field from this
     * factory.
     */
    private UpsellFragment upsellFragment;
    private DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    private UpsellFragmentSubcomponentFactoryImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
    }

    UpsellFragmentSubcomponentFactoryImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, byte marker) {
        this(dynamicUpsellDialogActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.upsellFragment == null) {
            throw new IllegalStateException(UpsellFragment.class.getCanonicalName() + " must be set");
        }
        return new UpsellFragmentSubcomponentImpl(this.dynamicUpsellComponent, this, (byte) 0);
    }

    /**
     * Casts to UpsellFragment, so any other type throws ClassCastException.
     */
    public final void seedInstance(Object obj) {
        this.upsellFragment = Preconditions3.checkNotNull((UpsellFragment) obj);
    }
}

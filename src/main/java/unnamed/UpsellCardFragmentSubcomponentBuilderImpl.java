/*
 * Receives an UpsellCardFragment through seedInstance and builds an
 * UpsellCardFragmentSubcomponentImpl bound to the DynamicUpsellDialogActivityComponent that made
 * this builder. build throws IllegalStateException if no fragment has been seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class UpsellCardFragmentSubcomponentBuilderImpl extends UpsellCardFragmentSubcomponentBuilder {
    /**
     * Package-visible because UpsellCardFragmentSubcomponentImpl reads it to bind the fragment
     * instance.
     */
    UpsellCardFragment upsellCardFragment;
    private DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    private UpsellCardFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
    }

    UpsellCardFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, byte marker) {
        this(dynamicUpsellDialogActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.upsellCardFragment == null) {
            throw new IllegalStateException(UpsellCardFragment.class.getCanonicalName() + " must be set");
        }
        return new UpsellCardFragmentSubcomponentImpl(this.dynamicUpsellComponent, this, (byte) 0);
    }

    /**
     * Casts to UpsellCardFragment, so any other type throws ClassCastException.
     */
    public final void seedInstance(Object obj) {
        this.upsellCardFragment = Preconditions3.checkNotNull((UpsellCardFragment) obj);
    }
}

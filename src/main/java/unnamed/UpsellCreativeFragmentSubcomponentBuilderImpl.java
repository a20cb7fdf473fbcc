/*
 * Receives an UpsellCreativeFragment through seedInstance and builds an
 * UpsellCreativeFragmentSubcomponentImpl bound to the DynamicUpsellDialogActivityComponent that
 * made this builder. build throws IllegalStateException if no fragment has been seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class UpsellCreativeFragmentSubcomponentBuilderImpl extends UpsellCreativeFragmentSubcomponentBuilder {
    /**
     * Private and only checked for presence in build; the subcomponent reads no field from this
     * builder.
     */
    private UpsellCreativeFragment upsellCreativeFragment;
    private DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    private UpsellCreativeFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
    }

    UpsellCreativeFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, byte marker) {
        this(dynamicUpsellDialogActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.upsellCreativeFragment == null) {
            throw new IllegalStateException(UpsellCreativeFragment.class.getCanonicalName() + " must be set");
        }
        return new UpsellCreativeFragmentSubcomponentImpl(this.dynamicUpsellComponent, this, (byte) 0);
    }

    /**
     * Casts to UpsellCreativeFragment, so any other type throws ClassCastException.
     */
    public final void seedInstance(Object obj) {
        this.upsellCreativeFragment = Preconditions3.checkNotNull((UpsellCreativeFragment) obj);
    }
}

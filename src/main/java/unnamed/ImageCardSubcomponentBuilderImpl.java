/*
 * Receives an ImageCardFragment through seedInstance and builds an ImageCardSubcomponentImpl under
 * the DynamicUpsellDialogActivityComponent that made this builder. build throws
 * IllegalStateException if no fragment has been seeded.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class ImageCardSubcomponentBuilderImpl extends ImageCardSubcomponentBuilder {
    /**
     * Package-visible, so code in the same package can read the seeded fragment from the builder.
     */
    ImageCardFragment imageCardFragment;
    private DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    private ImageCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
    }

    ImageCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, byte marker) {
        this(dynamicUpsellDialogActivityComponent);
    }

    public final AndroidInjector build() {
        if (this.imageCardFragment == null) {
            throw new IllegalStateException(ImageCardFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageCardSubcomponentImpl(this.dynamicUpsellComponent, this, (byte) 0);
    }

    /**
     * Casts to ImageCardFragment, so any other type throws ClassCastException.
     */
    public final void seedInstance(Object obj) {
        this.imageCardFragment = Preconditions3.checkNotNull((ImageCardFragment) obj);
    }
}

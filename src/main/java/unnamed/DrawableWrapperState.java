package unnamed;

/**
 * Constant state of the KitKat-and-later wrapping drawables.
 */
abstract class DrawableWrapperState extends TintedDrawableState {
    DrawableWrapperState(TintedDrawableState orig) {
        super(orig);
    }
}

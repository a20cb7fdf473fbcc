package unnamed;

/**
 * Constant state of the KitKat-and-later wrapping drawables.
 */
abstract class DrawableWrapperState extends nd {
    DrawableWrapperState(nd orig) {
        super(orig);
    }
}

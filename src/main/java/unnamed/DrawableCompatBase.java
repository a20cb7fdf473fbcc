package unnamed;

/**
 * Drawable operations for platforms with layout direction; starts from the fallback behaviour.
 */
abstract class DrawableCompatBase extends DefaultDrawableImpl {
}

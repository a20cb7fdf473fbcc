package unnamed;

/**
 * Defines a view with primary text and an image.
 */
public interface ImageTextHolder extends ImageHolder, TextHolder {
}

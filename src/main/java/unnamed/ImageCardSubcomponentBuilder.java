package unnamed;

/**
 * Declares nothing of its own; all members come from pqd<ImageCardFragment>.
 */
public abstract class ImageCardSubcomponentBuilder extends pqd<ImageCardFragment> {
}

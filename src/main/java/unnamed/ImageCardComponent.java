package unnamed;

/**
 * Declares nothing of its own; all members come from pqc<ImageCardFragment>.
 */
public interface ImageCardComponent extends pqc<ImageCardFragment> {
}

/*
 * Base for loaders reporting a link's cover to a CoverCallback.
 */
package unnamed;

public abstract class CoverLoader {
    public abstract void loadCover(LinkUri linkUri, CoverCallback coverCallback);
}

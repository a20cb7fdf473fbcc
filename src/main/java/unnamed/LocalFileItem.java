package unnamed;

/**
 * A local file entity (track, album, artist) shown as an item of the collection; its target uri
 * is a local-files uri.
 */
public interface LocalFileItem extends Displayable {
}

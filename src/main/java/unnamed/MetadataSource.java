package unnamed;

/**
 * Title, subtitle and image of an item.
 */
public interface MetadataSource {
    String getTitle();

    String getSubtitle();

    String getImageUri();
}

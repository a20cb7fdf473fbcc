/*
 * Exposes a title, subtitle and image URI by forwarding each read to the wrapped MetadataSource on
 * every call, keeping no copies.
 */
package unnamed;

public final class MetadataWrapper {
    public final MetadataSource metadata;

    public MetadataWrapper(MetadataSource metadataSource) {
        this.metadata = metadataSource;
    }

    public final String getTitle() {
        return metadata.getTitle();
    }

    public final String getSubtitle() {
        return metadata.getSubtitle();
    }

    public final String getImageUri() {
        return metadata.getImageUri();
    }
}

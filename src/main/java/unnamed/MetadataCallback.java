package unnamed;

/** Told when the metadata of the media on the cast device changed. */
public interface MetadataCallback {
    void onMetadataUpdated();
}

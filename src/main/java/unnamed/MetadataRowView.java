package unnamed;

/** A list row that shows an item's metadata: title, subtitle and offline state (getOfflineView). */
public interface MetadataRowView extends RowView {
}

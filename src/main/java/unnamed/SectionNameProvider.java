package unnamed;

/**
 * A list adapter that names the section each item belongs to, e.g. for a fast-scroll label or a
 * section header: the item's position and its view type.
 */
public interface SectionNameProvider {
    String getSectionName(int position, int viewType);
}

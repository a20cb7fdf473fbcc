package unnamed;

/**
 * The tag put on the rows of one list section, so that click handlers can tell which section a
 * row belongs to.
 */
public final class RowTag {
    public final String section;

    public RowTag(String section) {
        this.section = section;
    }

    @Override
    public String toString() {
        return "RowTag[" + section + "]";
    }
}

package unnamed;

/**
 * The text slots of a list row: title (from {@link ListRow}), subtitle and an accessory text shown
 * at the row's end.
 */
public interface RowTextHolder extends ListRow {
    void setSubtitle(CharSequence subtitle);

    /** A short text at the end of the row (for example a duration); rows without one ignore it. */
    default void setAccessoryText(CharSequence text) {
    }
}

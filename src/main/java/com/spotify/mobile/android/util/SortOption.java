package com.spotify.mobile.android.util;

/**
 * A sort order of a list: the key sorted by, the label shown for it (a string resource, 0 for
 * none), whether the user may reverse it, whether it is reversed, and the option that breaks
 * ties (secondary, may be null). The option with the (key, byte) constructor is reversible and has
 * no label.
 */
public class SortOption implements com.spotify.android.glue.patterns.header.filters.FilterSortOption {

    public final String key;
    public final int nameResId;
    public final boolean reversible;
    public SortOption secondary;
    private boolean reversed;

    public SortOption(String key) {
        this(key, 0, true);
    }

    public SortOption(String key, byte unused) {
        this(key, 0, true);
    }

    public SortOption(String key, int nameResId) {
        this(key, nameResId, true);
    }

    public SortOption(String key, int nameResId, boolean reversible) {
        this.key = key;
        this.nameResId = nameResId;
        this.reversible = reversible;
    }

    /** The option's name (its name resource, or the key when it has none). */
    @Override
    public CharSequence getTitle(android.content.Context context) {
        return nameResId != 0 ? context.getString(nameResId) : key;
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    /** Sets the direction (ignored for an option that cannot be reversed); returns this option. */
    public SortOption setReversed(boolean value) {
        reversed = reversible && value;
        return this;
    }

    /** The option as stored in the preferences: the key, with " REVERSE" when reversed. */
    public String toPreferenceValue() {
        return reversed ? key + " REVERSE" : key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SortOption)) {
            return false;
        }
        SortOption other = (SortOption) o;
        return key.equals(other.key) && reversed == other.reversed
                && (secondary == null ? other.secondary == null : secondary.equals(other.secondary));
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + (reversed ? 1 : 0);
    }

    @Override
    public String toString() {
        return toPreferenceValue();
    }
}

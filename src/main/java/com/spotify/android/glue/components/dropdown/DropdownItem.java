package com.spotify.android.glue.components.dropdown;

/**
 * An entry of a glue dropdown: the label shown ({@link #label}) and the id the selection reports
 * (the label when no id is given).
 */
public class DropdownItem {
    /** The label shown for the entry. */
    public final String label;
    public final String id;

    public DropdownItem(String label) {
        this(label, label);
    }

    public DropdownItem(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}

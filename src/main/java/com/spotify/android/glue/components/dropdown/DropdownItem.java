package com.spotify.android.glue.components.dropdown;

/**
 * An entry of a glue dropdown: the label shown ({@link #a}) and the id the selection reports
 * (the label when no id is given).
 */
public class DropdownItem {
    /** The label shown for the entry. */
    public final String a;
    public final String id;

    public DropdownItem(String label) {
        this(label, label);
    }

    public DropdownItem(String id, String label) {
        this.id = id;
        this.a = label;
    }

    public String getLabel() {
        return a;
    }

    @Override
    public String toString() {
        return a;
    }
}

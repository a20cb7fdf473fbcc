package com.spotify.instrumentation;

/** The kind of view a user interacted with; logged with the interaction. */
public enum ItemType {
    BUTTON("button"),
    ROW("row");

    private final String value;

    ItemType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}

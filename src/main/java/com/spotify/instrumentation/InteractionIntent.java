package com.spotify.instrumentation;

/** What a user interaction is meant to do; logged with the interaction. */
public enum InteractionIntent {
    NAVIGATE_BACK("navigate-back"),
    OPEN_CONTEXT_MENU("open-context-menu"),
    TAP_ROW("tap-row");

    private final String value;

    InteractionIntent(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}

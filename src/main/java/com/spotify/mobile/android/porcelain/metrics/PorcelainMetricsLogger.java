package com.spotify.mobile.android.porcelain.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs impressions of porcelain page items and interactions with them. The names of the enum
 * constants (lower-cased) are the values sent in the logged events.
 */
public class PorcelainMetricsLogger {
    /** The logger of pages that set none. */
    public static final PorcelainMetricsLogger DEFAULT = new PorcelainMetricsLogger();


    /** What the user did: clicked ({@code a} is a plain click), selected. */
    public enum InteractionType {
        CLICK,
        SELECT,
        a;

        @Override
        public String toString() {
            return this == a ? "hit" : name().toLowerCase(java.util.Locale.US);
        }
    }

    /** What the interaction meant: navigate, dismiss, or the upsell actions {@code e} and {@code f}. */
    public enum InteractionAction {
        NAVIGATE,
        DISMISS,
        e,
        f;

        @Override
        public String toString() {
            switch (this) {
                case e:
                    return "upsell-accept";
                case f:
                    return "upsell-dismiss";
                default:
                    return name().toLowerCase(java.util.Locale.US);
            }
        }
    }

    /** What was seen: the whole page or one item. */
    public enum ImpressionType {
        PAGE,
        ITEM;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    /** One logged interaction. */
    public static final class Interaction {
        public final String id;
        public final InteractionType type;
        public final InteractionAction action;
        public final Object info;

        Interaction(String id, InteractionType type, InteractionAction action, Object info) {
            this.id = id;
            this.type = type;
            this.action = action;
            this.info = info;
        }
    }

    private final List<Interaction> mInteractions = new ArrayList<>();

    /** Logs an interaction with the item of the id; info is the item's impression info. */
    public void logInteraction(String id, InteractionType type, InteractionAction action, Object info) {
        synchronized (mInteractions) {
            mInteractions.add(new Interaction(id, type, action, info));
        }
    }

    /** The interactions logged so far, oldest first. */
    public List<Interaction> getInteractions() {
        synchronized (mInteractions) {
            return Collections.unmodifiableList(new ArrayList<>(mInteractions));
        }
    }
}
